/*
 * Shared base of PoopDealerEntity, PeeGoblinEntity and FartSmellerEntity. Each subclass supplies a
 * list of DealerTrade records, and method_7237 turns that list into the offer list. On the server,
 * the interaction handler sets the clicking player as customer and passes them to method_17449,
 * unless another customer is already set. The rest fixes the attributes, five goals and the
 * sounds, returns constant answers for several boolean hooks and returns null for offspring.
 */
package com.github.taltanex.clumpyfart.entity.dealer;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9306;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractDealerEntity extends class_3988 {
    protected AbstractDealerEntity(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts from class_1308.method_26828 and sets three attributes to 20.0, 0.5 and 16.0;
     * ClumpyFartMobEntities registers this builder for all three dealer types.
     */
    public static class_5132.class_5133 createDealerAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23719, 0.5)
            .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    protected void method_5959() {
        // Registers five goals at priorities 0 to 4, each bound to this entity; 0.8 and 0.5 go to
        // the class_1374 and class_1394 constructors, and 8.0F goes with class_1657.class to
        // class_1361.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1374(this, 0.8));
        field_6201.method_6277(2, new class_1394(this, 0.5));
        field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // When method_5805 is false or method_6109 is true, the superclass handles the click and
        // nothing below runs.
        if (!method_5805() || method_6109()) {
            return super.method_5992(player, hand);
        }

        // The stat is incremented only for class_1268.field_5808, while the trade handling below
        // runs for either hand.
        if (hand == class_1268.field_5808) {
            player.method_7281(class_3468.field_15384);
        }

        if (!method_37908().field_9236) {
            class_1657 customer = method_8257();
            // If a different player is already held by method_8257, the click returns field_21466
            // and the customer is left unchanged; the same player clicking again passes through.
            if (customer != null && customer != player) {
                return class_1269.field_21466;
            }

            method_8259(player);
            method_17449(player, method_5476(), 1);
        }

        return class_1269.method_29236(method_37908().field_9236);
    }

    @Override
    protected void method_7237() {
        // An existing list is cleared and reused, so repeated calls rebuild the offers instead of
        // appending duplicates. The result holds one offer per DealerTrade, in list order, and an
        // empty trade list leaves no offers.
        if (field_17721 == null) {
            field_17721 = new class_1916();
        } else {
            field_17721.clear();
        }

        for (DealerTrade trade : getDealerTrades()) {
            field_17721.add(trade.createOffer());
        }
    }

    protected abstract List<DealerTrade> getDealerTrades();

    /**
     * Each subclass hides this six-argument helper behind a private five-argument overload that
     * fixes the cost item.
     */
    protected static DealerTrade trade(
        class_1935 costItem,
        int costCount,
        class_1935 soldItem,
        int soldCount,
        int maxUses,
        int merchantExperience
    ) {
        return new DealerTrade(costItem, costCount, soldItem, soldCount, maxUses, merchantExperience);
    }

    @Override
    protected void method_18008(class_1914 offer) {
        method_5783(method_18010(), method_6107(), method_6017());
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    @Override
    public boolean method_20708() {
        return false;
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        return false;
    }

    @Override
    public class_3414 method_18010() {
        return class_3417.field_14815;
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15175;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15139;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15225;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    protected record DealerTrade(
        class_1935 costItem,
        int costCount,
        class_1935 soldItem,
        int soldCount,
        int maxUses,
        int merchantExperience
    ) {
        /**
         * Passed unchanged to every offer that createOffer builds.
         */
        private static final float PRICE_MULTIPLIER = 0.05F;

        /**
         * Builds new class_9306 and class_1799 objects on each call, so offers rebuilt by
         * method_7237 share no stacks with earlier ones.
         */
        public class_1914 createOffer() {
            return new class_1914(
                new class_9306(costItem, costCount),
                new class_1799(soldItem, soldCount),
                maxUses,
                merchantExperience,
                PRICE_MULTIPLIER
            );
        }
    }
}
