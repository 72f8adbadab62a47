package net.minecraft;

/** Stand-in for Minecraft's MobEntityRenderer (client/render/entity/MobEntityRenderer): the living renderer for mobs. */
public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    protected boolean method_4071(class_1308 entity) { // hasLabel, for mobs
        // Only defers to the living renderer here; Minecraft also checks name visibility.
        return super.method_4055(entity);
    }

    protected float method_55833(class_1308 entity) { // getShadowRadius, for mobs
        return super.method_55832(entity);
    }

    @Override
    protected boolean method_4055(class_1309 entity) {
        return method_4071((class_1308) entity);
    }

    @Override
    protected float method_55832(class_1309 entity) {
        return method_55833((class_1308) entity);
    }
}
