package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's TextureMap (data/client/TextureMap): texture ids by texture key. */
public class class_4944 {
    private final Map<class_4945, class_2960> entries = new LinkedHashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 id) { // put
        entries.put(key, id);
        return this;
    }

    /** getTexture: the key's texture, else its parent's, and so on; none is an error. */
    public class_2960 getTexture(class_4945 key) {
        for (class_4945 k = key; k != null; k = k.getParent()) {
            class_2960 id = entries.get(k);
            if (id != null) {
                return id;
            }
        }
        throw new IllegalStateException("Can't find texture for key " + key);
    }

    /** copyAndAdd */
    public class_4944 copyAndAdd(class_4945 key, class_2960 id) {
        class_4944 copy = new class_4944();
        copy.entries.putAll(entries);
        copy.entries.put(key, id);
        return copy;
    }

    /** getId: a block's texture (ns:block/path + suffix). */
    public static class_2960 getId(class_2248 block, String suffix) {
        class_2960 id = Ids.block(block);
        return class_2960.method_60655(id.method_12836(), "block/" + id.getPath() + suffix);
    }

    /** getId: an item's texture (ns:item/path). */
    public static class_2960 getId(class_1792 item) {
        class_2960 id = Ids.item(item);
        return class_2960.method_60655(id.method_12836(), "item/" + id.getPath());
    }

    /** all: every face the block's own texture. */
    public static class_4944 all(class_2248 block) {
        return new class_4944().method_25868(class_4945.field_23010, getId(block, ""));
    }

    /** of: one key, the block's own texture. */
    public static class_4944 of(class_4945 key, class_2248 block) {
        return new class_4944().method_25868(key, getId(block, ""));
    }
}
