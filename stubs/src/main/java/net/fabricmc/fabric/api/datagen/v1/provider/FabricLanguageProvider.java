package net.fabricmc.fabric.api.datagen.v1.provider;

import com.github.taltanex.standin.datagen.Ids;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;

/** Stand-in for Fabric API's FabricLanguageProvider: one language file (assets/&lt;ns&gt;/lang/&lt;code&gt;.json); a key added twice is an error. */
public abstract class FabricLanguageProvider implements class_2405 {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this(dataOutput, "en_us", registryLookup);
    }

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    @Override
    public void run() {
        Map<String, String> entries = new TreeMap<>();
        generateTranslations(registryLookup.join(), (key, value) -> {
            if (entries.containsKey(key)) {
                throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
            }
            entries.put(key, value);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        // This stub writes the file before run returns, while Fabric API's run writes through a
        // DataWriter and returns a future.
        dataOutput.writeJson(dataOutput.assetFile(class_2960.method_60655(dataOutput.getModId(), languageCode), "lang"), json);
    }

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    /** Stand-in for FabricLanguageProvider$TranslationBuilder: keys for game objects, or given ones. */
    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        /**
         * Fabric API's builder has more forms than these, among them one that merges an existing
         * language file read from a Path; this stub has only the string, item, block, entity type
         * and tag forms.
         */
        default void add(class_1792 item, String value) {
            add(itemKey(item), value);
        }

        default void add(class_2248 block, String value) {
            add(Ids.translationKey("block", Ids.block(block)), value);
        }

        default void add(class_1299<?> entityType, String value) {
            add(Ids.translationKey("entity", Ids.entityType(entityType)), value);
        }

        default void add(class_6862<?> tagKey, String value) {
            String registry = tagKey.registry().method_29177().getPath().replace('/', '.');
            add("tag." + registry + "." + tagKey.comp_327().method_12836() + "." + tagKey.comp_327().getPath().replace('/', '.'), value);
        }

        /** The item's translation key (a block item uses its block's). */
        private static String itemKey(class_1792 item) {
            String key = item.method_7876();
            if (key != null) {
                return key;
            }
            if (item instanceof class_1747 blockItem && blockItem.method_7711() != null) {
                return Ids.translationKey("block", Ids.block(blockItem.method_7711()));
            }
            return Ids.translationKey("item", Ids.item(item));
        }
    }
}
