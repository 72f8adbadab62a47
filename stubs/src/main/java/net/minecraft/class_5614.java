package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's BlockEntityRendererFactory (client/render/block/entity/BlockEntityRendererFactory): makes a block entity renderer from the context. */
@FunctionalInterface
public interface class_5614<T extends class_2586> {
    /** Stand-in name. */
    class_827<T> create(class_5614.class_5615 context);

    /** Context: here the baked model layers. */
    class class_5615 {
        private final Map<class_5601, class_5607> modelLayers;

        public class_5615(Map<class_5601, class_5607> modelLayers) {
            this.modelLayers = modelLayers;
        }

        /** Stand-in name: a fresh part tree for the layer. */
        public class_630 getLayerModelPart(class_5601 layer) {
            class_5607 data = modelLayers.get(layer);
            if (data == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return data.createModel();
        }
    }
}
