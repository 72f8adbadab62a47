package net.minecraft;

/**
 * Stand-in for Minecraft's FlyingItemEntityRenderer (client/render/entity/FlyingItemEntityRenderer):
 * draws a thrown item as its flat item sprite facing the camera.
 */
public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    private final float scale;

    public class_953(class_5617.class_5618 context) {
        this(context, 1.0F);
    }

    public class_953(class_5617.class_5618 context, float scale) {
        super(context);
        this.scale = scale;
    }

    /** The item's own texture (namespace:textures/item/path.png). */
    @Override
    public class_2960 method_3931(T entity) {
        // Minecraft returns the block atlas here, not a per-item texture path.
        class_1799 stack = entity.method_7495();
        class_2960 id = stack == null || stack.method_7960() ? class_2960.method_60656("air") : class_7923.field_41178.getId(stack.method_7909());
        return class_2960.method_60655(id.method_12836(), "textures/item/" + id.getPath() + ".png");
    }

    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_1799 stack = entity.method_7495();
        if (stack == null || stack.method_7960()) {
            return;
        }
        if (vertexConsumers instanceof class_4597.Recording recording) {
            recording.setSource("item " + class_7923.field_41178.getId(stack.method_7909()));
        }
        matrices.method_22903();
        matrices.method_22905(scale, scale, scale);
        // Turns by the entity's yaw; Minecraft turns the item to face the camera and draws its
        // full item model.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - yaw));
        class_4587.class_4665 entry = matrices.method_23760();
        class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity)));
        float[][] corners = {{-0.25F, 0.0F}, {0.25F, 0.0F}, {0.25F, 0.5F}, {-0.25F, 0.5F}};
        float[][] uvs = {{0.0F, 1.0F}, {1.0F, 1.0F}, {1.0F, 0.0F}, {0.0F, 0.0F}};
        for (int i = 0; i < 4; i++) {
            vertices.method_22918(entry.method_23761(), corners[i][0], corners[i][1], 0.0F)
                    .method_1336(255, 255, 255, 255)
                    .method_22913(uvs[i][0], uvs[i][1])
                    .method_22922(class_4608.field_21444)
                    .method_60803(light)
                    .method_60831(entry, 0.0F, 0.0F, 1.0F);
        }
        matrices.method_22909();
    }
}
