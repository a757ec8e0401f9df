/*
 * Poses an entity's model, then draws it into a render layer made from a texture.
 */
package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft 1.21.1's EntityModel (with Model's members): posed, then drawn in a render layer. */
public abstract class class_583<T extends class_1297> {
    private final Function<class_2960, class_1921> layerFactory;

    protected class_583() {
        this(class_1921::method_23578);
    }

    protected class_583(Function<class_2960, class_1921> layerFactory) {
        this.layerFactory = layerFactory;
    }

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);

    public final void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_2828(matrices, vertices, light, overlay, -1);
    }

    public final class_1921 method_23500(class_2960 texture) {
        return layerFactory.apply(texture);
    }
}
