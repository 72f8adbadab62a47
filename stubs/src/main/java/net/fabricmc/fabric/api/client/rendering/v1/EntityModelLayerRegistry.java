package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

/** Stand-in for Fabric API's EntityModelLayerRegistry: a mod's model layers and the model data each is baked from. */
public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

    private EntityModelLayerRegistry() {
    }

    public static synchronized void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
        PROVIDERS.put(modelLayer, provider);
    }

    /** Stand-in only: the registered providers by layer. */
    public static synchronized Map<class_5601, TexturedModelDataProvider> getProviders() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(PROVIDERS));
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
