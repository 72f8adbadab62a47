package net.minecraft;

/**
 * Stand-in for Minecraft's VillagerEntity (entity/passive/VillagerEntity): a merchant mob. A villager without a
 * profession has no offers, so a click only succeeds; with offers it opens trading as a merchant does. Its child
 * is a plain villager (minecraft:villager, registered here). It stays when players go far away.
 */
public class class_1646 extends class_3988 {
    /** minecraft:villager, the type plain villagers (such as children) have. */
    public static final class_1299<class_1646> VILLAGER = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("villager"),
            class_1299.class_1300.<class_1646>method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F).method_27299(10).method_5905("villager"));

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26955() { // createVillagerAttributes
        return class_1308.method_26828()
                .method_26868(class_5134.field_23719, 0.5)
                .method_26868(class_5134.field_23717, 48.0);
    }

    /** A plain villager's attributes when its type registered none. */
    @Override
    protected class_5132 createFallbackAttributes() {
        return method_26955().method_26866();
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1374(this, 0.6));
        field_6201.method_6277(2, new class_1394(this, 0.6));
        field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!method_5805() || method_6109() || (method_8257() != null && method_8257() != player)) {
            return super.method_5992(player, hand);
        }
        if (getOffers().isEmpty()) {
            return class_1269.method_29236(method_37908().field_9236);
        }
        if (!method_37908().field_9236) {
            method_8259(player);
            method_17449(player, method_5476(), 1);
        }
        return class_1269.method_29236(method_37908().field_9236);
    }

    /** A villager with no profession has no trades. */
    @Override
    protected void method_7237() {
    }

    @Override
    protected void method_18008(class_1914 offer) {
        method_5783(method_18010(), method_6107(), method_6017());
    }

    @Override
    public class_3414 method_18010() { // getYesSound
        return class_3417.field_14815;
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15175;
    }

    @Override
    public class_3414 method_6011(class_1282 source) {
        return class_3417.field_15139;
    }

    @Override
    public class_3414 method_6002() {
        return class_3417.field_15225;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        return false;
    }

    /** A baby plain villager. */
    public class_1646 method_7225(class_3218 world, class_1296 mate) { // createChild
        class_1646 child = VILLAGER.method_5883(world);
        if (child != null) {
            child.setBaby(true);
        }
        return child;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) {
        return method_7225(world, mate);
    }
}
