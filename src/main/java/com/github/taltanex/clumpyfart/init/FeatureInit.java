/*
 * Registers FartCloudPatchFeature as fart_cloud_patch, constructed with class_3111.field_24893.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.world.feature.FartCloudPatchFeature;

import net.minecraft.class_2378;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

public class FeatureInit {
    public static final class_3031<class_3111> FART_CLOUD_PATCH = class_2378.method_10230(class_7923.field_41144,
            ClumpyFart.id("fart_cloud_patch"),
            new FartCloudPatchFeature(class_3111.field_24893));

    /**
     * Calling it forces that registration to run.
     */
    public static void load() {

    }
}
