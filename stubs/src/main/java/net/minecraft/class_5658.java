package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's LootNumberProvider (loot/provider/number/LootNumberProvider): a number a loot table draws (rolls, counts). */
public interface class_5658 extends JsonEncodable {
    /** nextFloat */
    float nextFloat(class_5819 random);
}
