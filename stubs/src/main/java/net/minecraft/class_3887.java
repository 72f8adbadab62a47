package net.minecraft;

/** Stand-in for Minecraft's FeatureRenderer (client/render/entity/feature/FeatureRenderer): an extra pass drawn after an entity's model (clothing, overlays). */
public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> context;

    public class_3887(class_3883<T, M> context) {
        this.context = context;
    }

    public M method_17165() { // getContextModel
        return context.getModel();
    }

    /** Draws the model again with another texture, in the entity cutout layer. */
    protected static <T extends class_1309> void method_23199(class_583<T> model, class_2960 texture, class_4587 matrices, class_4597 vertexConsumers, int light, T entity, int color) { // renderModel
        class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_23578(texture));
        model.method_2828(matrices, vertices, light, class_922.getOverlay(entity, 0.0F), color);
    }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch); // render
}
