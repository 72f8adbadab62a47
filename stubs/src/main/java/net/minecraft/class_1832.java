package net.minecraft;

/** Stand-in for Minecraft's ToolMaterial (item/ToolMaterial): a tool tier: durability, mining speed, attack damage bonus, the blocks it cannot mine for drops, enchantability, repair item. */
public interface class_1832 {
    int method_8025(); // getDurability

    float method_8027(); // getMiningSpeedMultiplier

    float method_8028(); // getAttackDamage

    class_6862<class_2248> method_58419(); // getInverseTag

    int method_8026(); // getEnchantability

    class_1856 method_8023(); // getRepairIngredient
}
