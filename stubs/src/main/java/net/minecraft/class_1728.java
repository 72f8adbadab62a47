package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's MerchantScreenHandler (screen/MerchantScreenHandler): the trading screen of a merchant.
 * trade(n) is what taking offer n does: the player pays from the inventory, receives the sold stack (or it drops)
 * and the merchant records the trade. It is recorded as
 * {@code trade <player> <merchant> offer <n>: <cost> -> <sold> (<uses>/<max uses>)}, a refusal as
 * {@code trade <player> <merchant> offer <n> refused: <why>}. Closing the screen ends the merchant's customer.
 */
public class class_1728 extends class_1703 {
    private final class_1915 merchant;
    private final class_1661 playerInventory;

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(class_3917.MERCHANT, syncId);
        this.merchant = merchant;
        this.playerInventory = playerInventory;
        addPlayerSlots(playerInventory, 108, 84);
    }

    public class_1915 getMerchant() {
        return merchant;
    }

    public class_1916 getRecipes() {
        return merchant.getOffers();
    }

    @Override
    public boolean canUse(class_1657 player) {
        return merchant.method_8257() == player;
    }

    @Override
    public void onClosed(class_1657 player) {
        super.onClosed(player);
        if (merchant.method_8257() == player) {
            merchant.method_8259(null);
        }
    }

    /** Takes offer index once; false (and a refusal record) when there is no such offer, it is used up, or the player cannot pay. */
    @Override
    public boolean trade(int index, class_1657 player) {
        String head = "trade " + player.describe() + " " + merchant.describeMerchant() + " offer " + index;
        class_1916 offers = merchant.getOffers();
        if (index < 0 || index >= offers.size()) {
            return refuse(player, head, "no such offer");
        }
        class_1914 offer = offers.get(index);
        if (offer.isDisabled()) {
            return refuse(player, head, "out of stock");
        }
        List<class_9306> costs = new ArrayList<>();
        costs.add(offer.getFirstBuyItem());
        offer.getSecondBuyItem().ifPresent(costs::add);
        for (class_9306 cost : costs) {
            int needed = costs.stream().filter(c -> c.item() == cost.item()).mapToInt(class_9306::count).sum();
            if (playerInventory.count(cost.item()) < needed) {
                return refuse(player, head, "needs " + cost);
            }
        }
        for (class_9306 cost : costs) {
            take(cost);
        }
        class_1799 sold = offer.getSellItem();
        String soldText = sold.method_7947() + " " + class_7923.field_41178.getId(sold.method_7909());
        merchant.trade(offer);
        playerInventory.method_7398(sold);
        player.method_37908().record(head + ": " + costs.get(0) + (costs.size() > 1 ? " + " + costs.get(1) : "") + " -> " + soldText
                + " (" + offer.getUses() + "/" + offer.getMaxUses() + ")");
        return true;
    }

    private boolean refuse(class_1657 player, String head, String why) {
        player.method_37908().record(head + " refused: " + why);
        return false;
    }

    private void take(class_9306 cost) {
        int left = cost.count();
        for (int slot = 0; slot < playerInventory.method_5439() && left > 0; slot++) {
            class_1799 stack = playerInventory.method_5438(slot);
            if (cost.matches(stack)) {
                int taken = Math.min(left, stack.method_7947());
                stack.method_7934(taken);
                left -= taken;
                if (stack.method_7960()) {
                    playerInventory.method_5447(slot, class_1799.field_8037);
                }
            }
        }
        playerInventory.method_5431();
    }

    /** The offer as the screen shows it: first cost, optional second cost, and what it sells. */
    public static Optional<String> describe(class_1914 offer) {
        return Optional.ofNullable(offer).map(class_1914::toString);
    }
}
