package net.minecraft;

/** Stand-in for Minecraft's BlockStateParticleEffect (particle/BlockStateParticleEffect): a particle of a block state. */
public class class_2388 implements class_2394 {
    private final class_2396<class_2388> type;
    private final class_2680 state;

    public class_2388(class_2396<class_2388> type, class_2680 state) {
        this.type = type;
        this.state = state;
    }

    public class_2680 getBlockState() {
        return state;
    }

    @Override
    public class_2396<?> getType() {
        return type;
    }

    @Override
    public String describe() {
        return class_2394.super.describe() + " " + class_7923.field_41175.getId(state.method_26204());
    }
}
