/*
 * Builds the condition as a type id with a JSON body, where Minecraft's builder makes a condition
 * record holding the block and its state predicate.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;

/** Stand-in for Minecraft's BlockStatePropertyLootCondition (loot/condition/BlockStatePropertyLootCondition): the broken block and its state properties. */
public class class_212 {
    private class_212() {
    }

    public static class_212.class_213 method_900(class_2248 block) { // builder
        return new class_213(block);
    }

    /** Stand-in for BlockStatePropertyLootCondition$Builder. */
    public static class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559 properties;

        class_213(class_2248 block) {
            this.block = block;
        }

        public class_212.class_213 method_22584(class_4559.class_4560 properties) { // properties
            this.properties = properties.build();
            return this;
        }

        @Override
        public class_5341 build() {
            return class_5341.of("minecraft:block_state_property",
                    Json.obj("block", Ids.block(block).toString(), "properties", properties == null ? null : properties.toJson()));
        }
    }
}
