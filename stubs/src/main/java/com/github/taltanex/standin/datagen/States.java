/*
 * Writes a block state with Name, the block's registry id, and Properties, where each value is
 * named by its own property; a state without properties gets no Properties key.
 */
package com.github.taltanex.standin.datagen;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2769;

/** Stand-in helper: block states as data files write them ({"Name": ..., "Properties": {...}}). */
public final class States {
    private States() {
    }

    public static JsonObject json(class_2680 state) {
        if (state == null) {
            throw new NullPointerException("null block state");
        }
        JsonObject json = new JsonObject();
        json.addProperty("Name", Ids.block(state.getOwner()).toString());
        Map<class_2769<?>, Comparable<?>> entries = state.getEntries();
        if (!entries.isEmpty()) {
            JsonObject properties = new JsonObject();
            for (Map.Entry<class_2769<?>, Comparable<?>> entry : entries.entrySet()) {
                properties.addProperty(entry.getKey().getName(), valueName(entry.getKey(), entry.getValue()));
            }
            json.add("Properties", properties);
        }
        return json;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String valueName(class_2769<?> property, Object value) {
        return ((class_2769) property).name((Comparable) value);
    }

    public static JsonObject json(class_2248 block) {
        return json(block.method_9564());
    }
}
