package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ItemModelGenerator (data/client/ItemModelGenerator): item models (models/item/&lt;path&gt;) from a template and the item's texture. */
public class class_4915 {
    private final BiConsumer<class_2960, Supplier<JsonElement>> writer;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.writer = writer;
    }

    public void method_25733(class_1792 item, class_4942 model) { // register
        model.upload(class_4942.itemModelId(item), new class_4944().method_25868(class_4945.LAYER0, class_4944.getId(item)), writer);
    }
}
