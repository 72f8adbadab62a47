package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's TrunkPlacerType (world/gen/trunk/TrunkPlacerType): a registered kind of trunk placer and its codec. */
public class class_5142<P extends class_5141> {
    /** STRAIGHT_TRUNK_PLACER (vanilla "minecraft:straight_trunk_placer"). */
    public static final class_5142<class_5140> STRAIGHT_TRUNK_PLACER = class_2378.method_10230(class_7923.field_41151,
            class_2960.method_60656("straight_trunk_placer"), new class_5142<>(null));

    private final MapCodec<P> codec;

    public class_5142(MapCodec<P> codec) {
        this.codec = codec;
    }

    /** getCodec */
    public MapCodec<P> getCodec() {
        return codec;
    }
}
