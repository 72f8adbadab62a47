package net.minecraft;

import java.util.OptionalInt;

/**
 * Stand-in for Minecraft's Merchant (village/Merchant): something a player trades with. sendOffers opens the
 * merchant screen (class_1728) for the player and records the offers the game would send:
 * {@code offers <player> <title> level <n>: [0] ..., [1] ...}.
 */
public interface class_1915 {
    void method_8259(class_1657 customer); // setCustomer

    class_1657 method_8257(); // getCustomer

    /** The offers, filled on first use. */
    class_1916 getOffers();

    /** Completes one use of the offer (the player has paid). */
    void trade(class_1914 offer);

    class_3414 method_18010(); // getYesSound

    default boolean method_19270() { // isLeveledMerchant
        return false;
    }

    default boolean method_20708() { // canRefreshTrades
        return false;
    }

    /** Where the merchant is; records of its trades go there. */
    class_1937 getMerchantWorld();

    /** How records name the merchant. */
    String describeMerchant();

    default void method_17449(class_1657 player, class_2561 name, int level) { // sendOffers
        class_1915 merchant = this;
        OptionalInt syncId = player.method_17355(new class_3908() {
            @Override
            public class_2561 method_5476() {
                return name;
            }

            @Override
            public class_1703 createMenu(int id, class_1661 playerInventory, class_1657 p) {
                return new class_1728(id, playerInventory, merchant);
            }
        });
        if (syncId.isPresent()) {
            StringBuilder line = new StringBuilder("offers " + player.describe() + " " + name.getString() + " level " + level + ":");
            class_1916 offers = getOffers();
            for (int i = 0; i < offers.size(); i++) {
                line.append(i == 0 ? " " : ", ").append('[').append(i).append("] ").append(offers.get(i));
            }
            player.method_37908().record(line.toString());
        }
    }
}
