package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Minecraft's LivingEntityRenderer (client/render/entity/LivingEntityRenderer): poses
 * the model from the entity (setupTransforms, scale, setAngles), draws it in the layer
 * getRenderLayer picks, then each feature. Limb swing follows how far the entity moved between
 * frames.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    private static final Map<class_1297, float[]> LIMBS = new WeakHashMap<>();

    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected final boolean method_4046(class_3887<T, M> feature) { // addFeature
        return features.add(feature);
    }

    @Override
    public M getModel() {
        return model;
    }

    /** Stand-in only: the features in drawing order. */
    public List<class_3887<T, M>> getFeatures() {
        return List.copyOf(features);
    }

    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        model.handSwingProgress = 0.0F;
        model.riding = entity.method_5765();
        model.child = entity.method_6109();
        float bodyYaw = entity.method_36454();
        float headPitch = entity.method_36455();
        float animationProgress = entity.field_6012 + tickDelta;
        method_4058(entity, matrices, animationProgress, bodyYaw, tickDelta, 1.0F);
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        float[] limb = limbs(entity);
        model.method_2819(entity, limb[2], limb[3], animationProgress, 0.0F, headPitch);
        class_1921 layer = method_24302(entity, true, false, false);
        class_4597.Recording recording = vertexConsumers instanceof class_4597.Recording r ? r : null;
        if (layer != null) {
            if (recording != null) {
                recording.setSource("model=" + model.getClass().getSimpleName());
            }
            model.method_2828(matrices, vertexConsumers.getBuffer(layer), light, getOverlay(entity, 0.0F), -1);
        }
        for (class_3887<T, M> feature : features) {
            if (recording != null) {
                recording.setSource("model=" + model.getClass().getSimpleName() + " feature=" + feature.getClass().getSimpleName());
            }
            feature.method_4199(matrices, vertexConsumers, light, entity, limb[2], limb[3], tickDelta, animationProgress, 0.0F, headPitch);
        }
        matrices.method_22909();
        super.render(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Limb swing (angle, distance) from the horizontal distance moved since the entity's last frame. */
    private static float[] limbs(class_1297 entity) {
        synchronized (LIMBS) {
            float[] limb = LIMBS.get(entity);
            double x = entity.method_23317();
            double z = entity.method_23321();
            if (limb == null) {
                limb = new float[]{(float) x, (float) z, 0.0F, 0.0F};
                LIMBS.put(entity, limb);
                return limb;
            }
            float moved = (float) Math.sqrt((x - limb[0]) * (x - limb[0]) + (z - limb[1]) * (z - limb[1]));
            float target = Math.min(moved * 4.0F, 1.0F);
            limb[3] += (target - limb[3]) * 0.4F;
            limb[2] += limb[3];
            limb[0] = (float) x;
            limb[1] = (float) z;
            return limb;
        }
    }

    /** The layer the model is drawn in: translucent when asked, the model's own when the body shows, else none. */
    protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) { // getRenderLayer
        class_2960 texture = method_3931(entity);
        if (translucent) {
            return class_1921.method_23580(texture);
        }
        return showBody ? model.getLayer(texture) : null;
    }

    /** Scales the model before it is posed (after the flip to model space). */
    protected void method_4042(T entity, class_4587 matrices, float amount) { // scale
    }

    /** Turns the model to the body yaw; a sleeper is laid down along its sleeping direction. */
    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) { // setupTransforms
        if (entity.method_41328(class_4050.field_18078)) {
            class_2350 direction = entity.method_18401();
            float facing = direction != null ? direction.method_10144() : bodyYaw;
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - facing));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
            matrices.method_46416(0.0F, -entity.method_17682() / 2.0F, 0.0F);
            return;
        }
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
    }

    protected boolean method_4055(class_1309 entity) {
        return super.method_3921(entity);
    }

    protected float method_55832(class_1309 entity) {
        float radius = super.method_55831(entity);
        return entity.method_6109() ? radius * 0.5F : radius;
    }

    @Override
    protected boolean method_3921(class_1297 entity) {
        return method_4055((class_1309) entity);
    }

    @Override
    protected float method_55831(class_1297 entity) {
        return method_55832((class_1309) entity);
    }

    /** Stand-in name: the overlay coordinates, red-tinted while the entity is dead. */
    public static int getOverlay(class_1309 entity, float whiteOverlayProgress) {
        return class_4608.getUv(whiteOverlayProgress, entity.method_6032() <= 0.0F);
    }

    /** Stand-in only: draws players with the biped model (the game's player renderer). */
    public static class PlayerRenderer extends class_922<class_742, class_572<class_742>> {
        private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/player/wide/steve.png");

        public PlayerRenderer(class_5617.class_5618 context) {
            super(context, new class_572<>(context.method_32167(class_5602.PLAYER)), 0.5F);
        }

        @Override
        public class_2960 method_3931(class_742 entity) {
            return TEXTURE;
        }

        @Override
        public void render(class_742 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
            model.field_3400 = entity.method_5715();
            super.render(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        }
    }
}
