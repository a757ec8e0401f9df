package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

/** Stand-in for Minecraft 1.21.1's EntityRendererFactory. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context: what a renderer is made with. */
    class class_5618 {
        private final class_918 itemRenderer;
        private final class_759 heldItemRenderer;

        public class_5618(class_918 itemRenderer, class_759 heldItemRenderer) {
            this.itemRenderer = itemRenderer;
            this.heldItemRenderer = heldItemRenderer;
        }

        /** The model part built from the data registered for a model layer. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.providers().get(layer);
            if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
            return provider.createModelData().method_32109();
        }

        public class_918 method_32168() {
            return itemRenderer;
        }

        public class_759 method_43338() {
            return heldItemRenderer;
        }
    }
}
