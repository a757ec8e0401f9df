package net.minecraft;

/** Stand-in for Minecraft 1.21.1's FeatureRenderer: a layer drawn over a living entity. */
public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    /**
     * The context is dropped; Minecraft keeps it so the feature can reach its renderer's model.
     */
    protected class_3887(class_3883<T, M> context) {
    }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);
}
