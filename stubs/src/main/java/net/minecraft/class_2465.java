package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's PillarBlock (block/PillarBlock): a log-like block along an AXIS, set from the clicked face. */
public class class_2465 extends class_2248 {
    public static final class_2754<class_2741.Axis> AXIS = class_2741.AXIS;

    public class_2465(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2741.Axis.Y));
    }

    @Override
    protected MapCodec<? extends class_2465> method_53969() {
        return method_54094(class_2465::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AXIS);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(AXIS, class_2741.Axis.of(context.method_8038()));
    }
}
