package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's SaplingBlock (block/SaplingBlock): grows in two steps: STAGE 0 to 1, then
 * its SaplingGenerator places the tree. A random tick grows it one chance in seven (the stand-in has
 * no light levels, so every sapling counts as lit); bone meal grows it 45% of the time.
 */
public class class_2473 extends class_2261 implements class_2256 {
    public static final class_2758 STAGE = class_2741.STAGE;
    protected static final class_265 SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 12.0, 14.0);
    protected final class_8813 generator;

    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.generator = generator;
        this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
    }

    @Override
    protected MapCodec<? extends class_2473> method_53969() {
        return method_54094(s -> new class_2473(generator, s));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    public class_8813 getGenerator() {
        return generator;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(7) == 0) {
            generate(world, pos, state, random);
        }
    }

    public void generate(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(STAGE) == 0) {
            world.method_8652(pos, state.cycle(STAGE), 4);
        } else {
            generator.generate(world, pos, state, random);
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { // isFertilizable
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { // canGrow
        return world.field_9229.method_43057() < 0.45;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { // grow
        generate(world, pos, state, random);
    }
}
