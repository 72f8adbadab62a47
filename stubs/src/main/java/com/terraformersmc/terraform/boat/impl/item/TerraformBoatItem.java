package com.terraformersmc.terraform.boat.impl.item;

import com.terraformersmc.terraform.boat.api.TerraformBoatType;
import com.terraformersmc.terraform.boat.api.TerraformBoatTypeRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

/** Stand-in for Terraform API's boat item: an item that knows its boat type key and whether it has a chest. */
public class TerraformBoatItem extends class_1792 {
    // The type is looked up in TerraformBoatTypeRegistry by key when needed. Placing the boat entity is
    // not done yet.

    private final class_5321<TerraformBoatType> boatKey;
    private final boolean chest;

    public TerraformBoatItem(class_5321<TerraformBoatType> boatKey, boolean chest, class_1792.class_1793 settings) {
        super(settings);
        this.boatKey = boatKey;
        this.chest = chest;
    }

    public class_5321<TerraformBoatType> getBoatKey() {
        return boatKey;
    }

    public boolean isChest() {
        return chest;
    }

    /** The registered boat type, or null before it is registered. */
    public TerraformBoatType getBoatType() {
        return TerraformBoatTypeRegistry.INSTANCE.get(boatKey.method_29177());
    }
}
