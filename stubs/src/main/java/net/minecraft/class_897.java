package net.minecraft;

/**
 * Stand-in for Minecraft's EntityRenderer (client/render/entity/EntityRenderer): draws one kind of
 * entity. The label and shadow questions take the plain Entity here; LivingEntityRenderer and
 * MobEntityRenderer hand them on to their own typed forms, as the game's bridge methods do.
 */
public abstract class class_897<T extends class_1297> {
    /** Stand-in name: the block light and sky light full on, packed. */
    public static final int FULL_LIGHT = 0xF000F0;

    protected final class_5617.class_5618 context;
    protected float shadowRadius;
    protected float shadowOpacity = 1.0F;

    protected class_897(class_5617.class_5618 context) {
        this.context = context;
    }

    public abstract class_2960 method_3931(T entity); // getTexture

    /** Whether a name label is drawn above the entity; the stand-in draws labels only for what asks. */
    protected boolean method_3921(class_1297 entity) { // hasLabel
        return false;
    }

    protected float method_55831(class_1297 entity) { // getShadowRadius
        return shadowRadius;
    }

    /** Stand-in name: whether the entity is close enough to draw from the camera at x y z. */
    public boolean shouldRender(T entity, double x, double y, double z) {
        double dx = entity.method_23317() - x;
        double dy = entity.method_23318() - y;
        double dz = entity.method_23321() - z;
        return dx * dx + dy * dy + dz * dz <= 64.0 * 64.0;
    }

    /** Stand-in name: draws the entity; the matrices start at the entity's position. */
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    /** Stand-in only: the label and shadow this renderer answers for the entity, for the frame record. */
    public String describe(T entity) {
        StringBuilder out = new StringBuilder("shadow=").append(method_55831(entity));
        if (method_3921(entity)) {
            out.append(" label=yes");
        }
        return out.toString();
    }
}
