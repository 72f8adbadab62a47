package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's BlockMatchRuleTest (structure/rule/BlockMatchRuleTest): matches one block. */
public class class_3819 extends class_3825 {
    private final class_2248 block;

    public class_3819(class_2248 block) {
        this.block = block;
    }

    @Override
    public boolean test(class_2680 state, class_5819 random) {
        return state.method_27852(block);
    }

    @Override
    public JsonElement toJson() {
        // Minecraft encodes this test with a codec that writes these same two fields.
        return Json.obj("block", Ids.block(block).toString(), "predicate_type", "minecraft:block_match");
    }
}
