package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.List;

/** Stand-in for Minecraft's ApplyBonusLootFunction (loot/function/ApplyBonusLootFunction): more drops with an enchantment (here the ore-drops formula). */
public class class_94 extends class_120 {
    private final class_6880<class_1887> enchantment;
    private final String formula;

    private class_94(List<class_5341> conditions, class_6880<class_1887> enchantment, String formula) {
        super("minecraft:apply_bonus", conditions);
        this.enchantment = enchantment;
        this.formula = formula;
    }

    /**
     * Only the ore-drops formula exists here; Minecraft also offers uniform and binomial bonus
     * formulas.
     */
    public static class_120.class_121<?> method_455(class_6880<class_1887> enchantment) { // oreDrops
        return class_120.builder(conditions -> new class_94(conditions, enchantment, "minecraft:ore_drops"));
    }

    @Override
    protected JsonObject fields() {
        return Json.obj("enchantment", Ids.entry(enchantment).toString(), "formula", formula);
    }
}
