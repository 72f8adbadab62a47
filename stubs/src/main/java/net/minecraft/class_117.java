package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's LootFunction (loot/function/LootFunction): changes a dropped stack; written as {"function": ...}. */
public interface class_117 extends JsonEncodable {
    /** Stand-in for LootFunction$Builder. */
    public static interface class_118 {
        class_117 build();
    }
}
