package net.minecraft;

/** Stand-in for Minecraft's LootContextType (loot/context/LootContextType): what a loot table is rolled for (its "type"). */
public record class_176(class_2960 id) {
}
