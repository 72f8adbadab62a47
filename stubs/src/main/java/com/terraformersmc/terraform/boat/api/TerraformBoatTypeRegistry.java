package com.terraformersmc.terraform.boat.api;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for Terraform API's TerraformBoatTypeRegistry: the registry of boat types, terraform:boat. */
public final class TerraformBoatTypeRegistry {
    public static final class_5321<class_2378<TerraformBoatType>> KEY = class_5321.ofRegistry(class_2960.method_60655("terraform", "boat"));

    /** Boat types by id; the mod registers into it with Registry.register(INSTANCE, key, type). */
    public static final class_2378<TerraformBoatType> INSTANCE = new class_2370<>(KEY, null);

    private TerraformBoatTypeRegistry() {
    }

    /** The key of a boat type with that id in INSTANCE. */
    public static class_5321<TerraformBoatType> createKey(class_2960 id) {
        return class_5321.method_29179(KEY, id);
    }
}
