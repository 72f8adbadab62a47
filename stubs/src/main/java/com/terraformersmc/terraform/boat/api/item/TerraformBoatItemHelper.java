package com.terraformersmc.terraform.boat.api.item;

import com.terraformersmc.terraform.boat.api.TerraformBoatType;
import com.terraformersmc.terraform.boat.impl.item.TerraformBoatItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Stand-in for Terraform API's TerraformBoatItemHelper: makes and registers a boat item. */
public final class TerraformBoatItemHelper {
    private TerraformBoatItemHelper() {
    }

    /** Registers, under id in the item registry, an item that places the boat type boatKey (with a chest if chest). */
    public static class_1792 registerBoatItem(class_2960 id, class_5321<TerraformBoatType> boatKey, boolean chest, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, id, new TerraformBoatItem(boatKey, chest, settings));
    }
}
