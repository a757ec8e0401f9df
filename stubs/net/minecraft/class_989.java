/*
 * Draws only the main-hand stack with no arm transform, while the game draws both hands.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's HeldItemFeatureRenderer: draws the stack in the entity's main hand. */
public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    private final class_759 heldItemRenderer;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        heldItemRenderer.method_3233(entity, entity.method_6047(), class_811.field_4320, false, matrices, vertexConsumers, light);
    }
}
