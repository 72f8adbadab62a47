package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's DefaultFeatureConfig (world/gen/feature/DefaultFeatureConfig): no settings ("config": {}). */
public class class_3111 implements class_3037 {
    public static final class_3111 field_24894 = new class_3111(); // INSTANCE
    public static final Codec<class_3111> field_24893 = new Codec<>() { // CODEC
    };

    @Override
    public String toString() {
        return "DefaultFeatureConfig";
    }
}
