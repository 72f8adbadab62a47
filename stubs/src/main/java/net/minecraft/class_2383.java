package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's HorizontalFacingBlock (block/HorizontalFacingBlock): a block facing one of the four horizontal directions. */
public abstract class class_2383 extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    protected class_2383(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2383> method_53969();
}
