package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's CampfireBlock (block/CampfireBlock): LIT, SIGNAL_FIRE, WATERLOGGED, FACING.
 * Plain: it has no block entity (no cooking); water puts it out. A lit one burns a living entity in it by its fire
 * damage, as the game's does, without setting it alight.
 */
public class class_3922 extends class_2237 {
    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2746 SIGNAL_FIRE = class_2741.SIGNAL_FIRE;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;
    public static final class_2753 FACING = class_2741.field_12481;
    private final boolean emitsParticles;
    private final int fireDamage;

    public class_3922(boolean emitsParticles, int fireDamage, class_4970.class_2251 settings) {
        super(settings);
        this.emitsParticles = emitsParticles;
        this.fireDamage = fireDamage;
        this.method_9590(this.field_10647.method_11664().method_11657(LIT, true).method_11657(SIGNAL_FIRE, false)
                .method_11657(WATERLOGGED, false).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_3922> method_53969() {
        return method_54094(s -> new class_3922(emitsParticles, fireDamage, s));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT, SIGNAL_FIRE, WATERLOGGED, FACING);
    }

    /**
     * This stub checks the block's class, where the game checks the campfires block tag.
     */
    public static boolean isLitCampfire(class_2680 state) {
        return state.method_28498(LIT) && state.method_26204() instanceof class_3922 && state.method_11654(LIT);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (state.method_11654(LIT) && entity instanceof class_1309) {
            entity.method_5643(world.method_48963().campfire(), fireDamage);
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { // createBlockEntity
        return null;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 7, 16);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean water = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        // SIGNAL_FIRE always stays false here. The game's campfire sets it when the block below is
        // a hay bale.
        return method_9564().method_11657(WATERLOGGED, water).method_11657(LIT, !water).method_11657(FACING, context.method_8042());
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }
}
