package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's EntityRendererFactory (client/render/entity/EntityRendererFactory): makes an entity's renderer from the renderer context. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    /** Stand-in name. */
    class_897<T> create(class_5617.class_5618 context);

    /** Context: what renderers are made with; here the baked model layers. */
    class class_5618 {
        private final Map<class_5601, class_5607> modelLayers;

        public class_5618(Map<class_5601, class_5607> modelLayers) {
            this.modelLayers = modelLayers;
        }

        /** A fresh part tree baked from the layer's model data; a layer nobody registered fails as in the game. */
        public class_630 method_32167(class_5601 layer) { // getPart
            class_5607 data = modelLayers.get(layer);
            if (data == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return data.createModel();
        }
    }
}
