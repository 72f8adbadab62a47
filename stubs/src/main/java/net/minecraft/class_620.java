package net.minecraft;

/**
 * Stand-in for Minecraft's VillagerResemblingModel (client/render/entity/model/VillagerResemblingModel):
 * the villager-shaped model (head with hat and nose, body, folded arms, two legs).
 */
public class class_620<T extends class_1297> extends class_5597<T> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 hat;
    private final class_630 hatRim;
    private final class_630 rightLeg;
    private final class_630 leftLeg;
    protected final class_630 nose;

    public class_620(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.hat = head.method_32086("hat");
        this.hatRim = hat.method_32086("hat_rim");
        this.nose = head.method_32086("nose");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    /** Stand-in name: the villager part tree (a 64x64 skin). */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5605 none = new class_5605(0.0F);
        class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, none), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 hat = head.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        hat.method_32117("hat_rim", class_5606.method_32108().method_32101(30, 47).method_32098(-8.0F, -8.0F, -6.0F, 16.0F, 16.0F, 1.0F, none), class_5603.of(0.0F, 0.0F, 0.0F, (float) (-Math.PI / 2.0), 0.0F, 0.0F));
        head.method_32117("nose", class_5606.method_32108().method_32101(24, 0).method_32098(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, none), class_5603.method_32090(0.0F, -2.0F, 0.0F));
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(16, 20).method_32098(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, none), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        body.method_32117("jacket", class_5606.method_32108().method_32101(0, 38).method_32098(-4.0F, 0.0F, -3.0F, 8.0F, 20.0F, 6.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        root.method_32117("arms", class_5606.method_32108().method_32101(44, 22).method_32098(-8.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, none)
                .method_32101(44, 22).method_32098(4.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, none)
                .method_32101(40, 38).method_32098(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, none), class_5603.of(0.0F, 3.0F, -1.0F, -0.75F, 0.0F, 0.0F));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 22).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 22).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        return class_5607.method_32110(data, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        root.method_32088().forEach(class_630::method_41923);
        float toRadians = (float) (Math.PI / 180.0);
        // Only the plain head turn is applied; Minecraft's model also rolls and tilts the head
        // while a merchant is shaking it, which never happens here.
        head.method_33425(headPitch * toRadians, headYaw * toRadians, 0.0F);
        // Legs swing by cos(limbAngle * 0.6) * 0.6 * limbDistance, so at limbAngle 0 and
        // limbDistance 1 each leg tilts 0.6 radians; Minecraft's villager model uses cos(limbAngle
        // * 0.6662) * 1.4 * limbDistance * 0.5, which gives 0.7 there.
        float swing = (float) Math.cos(limbAngle * 0.6F) * 0.6F * limbDistance;
        rightLeg.method_33425(swing, 0.0F, 0.0F);
        leftLeg.method_33425(-swing, 0.0F, 0.0F);
    }

    /** Stand-in name: shows or hides the hat (and its rim). */
    public void setHatVisible(boolean visible) {
        // Leaves the head itself shown, whereas Minecraft's setHatVisible sets the head's
        // visibility along with the hat and rim.
        hat.visible = visible;
        hatRim.visible = visible;
    }
}
