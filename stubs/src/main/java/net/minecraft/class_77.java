/*
 * Unlike the game's ItemEntry, which holds an item registry entry and uses a codec, this stub
 * keeps the bare Item and writes JSON itself.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.List;

/** Stand-in for Minecraft's ItemEntry (loot/entry/ItemEntry): yields one item ({"type": "minecraft:item", "name": id}). */
public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, List<class_5341> conditions, List<class_117> functions) {
        super(conditions, functions);
        this.item = item;
    }

    /** The item this entry yields. */
    public class_1792 getItem() {
        return item;
    }

    public static class_85.class_86<?> method_411(class_1935 drop) { // builder
        return new Builder(drop.method_8389());
    }

    @Override
    public JsonElement toJson() {
        return withConditionsAndFunctions(Json.obj("type", "minecraft:item", "name", Ids.item(item).toString()));
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            if (item == null) {
                throw new NullPointerException("loot entry item");
            }
            this.item = item;
        }

        @Override
        protected Builder getThisBuilder() {
            return this;
        }

        @Override
        public class_79 build() {
            return new class_77(item, getConditions(), getFunctions());
        }
    }
}
