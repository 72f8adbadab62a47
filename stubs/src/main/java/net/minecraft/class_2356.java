package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's FlowerBlock (block/FlowerBlock): a small flower carrying the effects it gives suspicious stew. */
public class class_2356 extends class_2261 {
    protected static final class_265 SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 10.0, 11.0);
    private final class_9298 stewEffects;

    public class_2356(class_9298 stewEffects, class_4970.class_2251 settings) {
        super(settings);
        this.stewEffects = stewEffects;
    }

    public class_2356(class_6880<class_1291> effect, float effectLengthInSeconds, class_4970.class_2251 settings) {
        this(new class_9298(java.util.List.of(new class_9298.class_8751(effect, Math.round(effectLengthInSeconds * 20.0F)))), settings);
    }

    @Override
    protected MapCodec<? extends class_2356> method_53969() {
        return method_54094(s -> new class_2356(stewEffects, s));
    }

    /** The effects this flower gives suspicious stew (the game's SuspiciousStewIngredient). */
    public class_9298 getStewEffects() {
        return stewEffects;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
