package net.minecraft;

/**
 * Stand-in for Minecraft's BipedEntityModel (client/render/entity/model/BipedEntityModel): head,
 * hat, body, two arms and two legs, posed from the limb swing, head angles, riding and sneaking.
 */
public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398; // head
    public final class_630 field_3394; // hat
    public final class_630 field_3391; // body
    public final class_630 field_3401; // rightArm
    public final class_630 field_27433; // leftArm
    public final class_630 field_3392; // rightLeg
    public final class_630 field_3397; // leftLeg
    public boolean field_3400; // sneaking
    private final class_630 root;

    public class_572(class_630 root) {
        super(class_1921::method_23578);
        this.root = root;
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    /** Stand-in name: a biped part tree (a 64x64 skin), grown by the dilation. */
    public static class_5607 getTexturedModelData(class_5605 dilation) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, dilation), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, dilation.add(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        // The game's biped mirrors the right limbs' texture (uv 40,16 and 0,16) for its left arm
        // and leg. The 32,48 and 16,48 offsets used here are the player skin's layout.
        root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(-1.9F, 12.0F, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(1.9F, 12.0F, 0.0F));
        return class_5607.method_32110(data, 64, 64);
    }

    /** Stand-in name: the root part. */
    public class_630 getRoot() {
        return root;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    /** setAngles for living entities: walking swings arms and legs in opposition; riding sits; sneaking bends forward. */
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        root.method_32088().forEach(class_630::method_41923);
        float toRadians = (float) (Math.PI / 180.0);
        field_3398.method_33425(headPitch * toRadians, headYaw * toRadians, 0.0F);
        // The game swings limbs at limbAngle times 0.6662 and the legs by 1.4, not 0.6 and 1.2. It
        // also bobs the arms with animationProgress, which this stub ignores.
        float swing = (float) Math.cos(limbAngle * 0.6F);
        float counter = (float) Math.cos(limbAngle * 0.6F + Math.PI);
        field_3401.method_33425(counter * limbDistance, 0.0F, 0.0F);
        field_27433.method_33425(swing * limbDistance, 0.0F, 0.0F);
        field_3392.method_33425(swing * 1.2F * limbDistance, 0.0F, 0.0F);
        field_3397.method_33425(counter * 1.2F * limbDistance, 0.0F, 0.0F);
        if (riding) {
            field_3401.pitch -= (float) (Math.PI / 5.0);
            field_27433.pitch -= (float) (Math.PI / 5.0);
            // The game's riding legs use pitch -1.4137 and roll ±π/40.
            field_3392.method_33425(-1.4F, (float) (Math.PI / 10.0), 0.07F);
            field_3397.method_33425(-1.4F, (float) (-Math.PI / 10.0), -0.07F);
        }
        if (field_3400) {
            field_3391.pitch = 0.5F;
            field_3401.pitch += 0.4F;
            field_27433.pitch += 0.4F;
            // The game sets the sneaking pivots outright: head 4.2, body 3.2, arms 5.2, legs 12.2.
            // These offsets give 4, 3, 5 and 11.8.
            field_3392.pivotZ += 4.0F;
            field_3397.pivotZ += 4.0F;
            field_3398.pivotY += 4.0F;
            field_3391.pivotY += 3.0F;
            field_3401.pivotY += 3.0F;
            field_27433.pivotY += 3.0F;
            field_3392.pivotY -= 0.2F;
            field_3397.pivotY -= 0.2F;
        }
        field_3394.method_17138(field_3398);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
