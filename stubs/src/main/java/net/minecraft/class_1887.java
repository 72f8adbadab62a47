package net.minecraft;

/**
 * Stand-in for Minecraft's Enchantment (enchantment/Enchantment): an entry of the dynamic enchantment
 * registry: its description and maximum level (the stand-in keeps no enchantment effects beyond
 * those it computes by id, such as unbreaking on item damage).
 */
public record class_1887(class_2561 description, int maxLevel) {
    public int method_8183() { // getMaxLevel
        return maxLevel;
    }

    public int getMinLevel() {
        return 1;
    }
}
