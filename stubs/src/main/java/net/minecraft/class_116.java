package net.minecraft;

/** Stand-in for Minecraft's LootFunctionConsumingBuilder (loot/function/LootFunctionConsumingBuilder): a builder that functions can be applied to. */
public interface class_116<T extends class_116<T>> {
    /** apply */
    T apply(class_117.class_118 function);
}
