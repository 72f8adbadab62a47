/*
 * Holds a trade's costs, sold stack and use count; unlike the game's TradeOffer, getSellItem hands
 * out a copy and matchesBuyItems checks the base first cost, as no demand bonus or special price
 * is kept.
 */
package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft's TradeOffer (village/TradeOffer): one or two traded items for a sold stack, used up after
 * maxUses trades; each trade gives the merchant some experience.
 */
public class class_1914 {
    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;
    private int uses;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_9306 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buyItem, Optional.empty(), sellItem, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, 0, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
        this.uses = uses;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_9306 getFirstBuyItem() {
        return firstBuyItem;
    }

    public Optional<class_9306> getSecondBuyItem() {
        return secondBuyItem;
    }

    /** A copy of what the trade sells. */
    public class_1799 getSellItem() {
        return sellItem.method_7972();
    }

    public int getUses() {
        return uses;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public int getMerchantExperience() {
        return merchantExperience;
    }

    public float getPriceMultiplier() {
        return priceMultiplier;
    }

    public boolean isDisabled() {
        return uses >= maxUses;
    }

    public void use() {
        uses++;
    }

    public void resetUses() {
        uses = 0;
    }

    /** Whether the two offered stacks pay for this trade (item and count; a missing second cost needs an empty stack). */
    public boolean matchesBuyItems(class_1799 first, class_1799 second) {
        if (!firstBuyItem.matches(first) || first.method_7947() < firstBuyItem.count()) {
            return false;
        }
        if (secondBuyItem.isEmpty()) {
            return second.method_7960();
        }
        return secondBuyItem.get().matches(second) && second.method_7947() >= secondBuyItem.get().count();
    }

    @Override
    public String toString() {
        String sold = sellItem.method_7947() + " " + class_7923.field_41178.getId(sellItem.method_7909());
        return firstBuyItem + secondBuyItem.map(b -> " + " + b).orElse("") + " -> " + sold + " (" + uses + "/" + maxUses + ")";
    }
}
