package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's LeveledCauldronBlock (block/LeveledCauldronBlock): a cauldron holding 1-3
 * LEVELs of a fluid; taking the last level leaves an empty cauldron. A burning entity touching the
 * fluid is put out and uses up a level.
 */
public class class_5556 extends class_2275 {
    public static final class_2758 field_27206 = class_2741.LEVEL_3; // LEVEL
    private final class_1959.class_1963 precipitation;

    public class_5556(class_1959.class_1963 precipitation, class_5620.class_8821 behaviorMap, class_4970.class_2251 settings) {
        super(settings, behaviorMap);
        this.precipitation = precipitation;
        this.method_9590(this.field_10647.method_11664().method_11657(field_27206, 1));
    }

    @Override
    protected MapCodec<? extends class_5556> method_53969() {
        return method_54094(s -> new class_5556(precipitation, behaviorMap, s));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    @Override
    public boolean isFull(class_2680 state) {
        return state.method_11654(field_27206) == 3;
    }

    @Override
    protected double getFluidHeight(class_2680 state) {
        return (6.0 + state.method_11654(field_27206) * 3.0) / 16.0;
    }

    @Override
    protected boolean method_32765(class_3611 fluid) {
        return fluid == class_3612.field_15910 && precipitation == class_1959.class_1963.field_9384;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.field_9236 && entity.method_5809() && entity.method_23318() < pos.method_10264() + getFluidHeight(state)) {
            entity.method_5646();
            decrementFluidLevel(state, world, pos);
        }
    }

    /** One level less; the last level taken leaves an empty cauldron. */
    public static void decrementFluidLevel(class_2680 state, class_1937 world, class_2338 pos) {
        int level = state.method_11654(field_27206) - 1;
        class_2680 next = level == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, level);
        world.method_8501(pos, next);
    }
}
