/*
 * Feature layer for living entities with a class_572 model. Each frame it reads the stack held in
 * the entity's MARK_COMPONENT and draws it through the held-item renderer at a fixed offset and a
 * 90 degree tilt. An empty stack draws nothing.
 */
package bramelia.laceration.client.feature;

import bramelia.laceration.cca.LacerationComponents;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_989;

public class BloodWeaponFeatureRenderer<T extends class_1309, M extends class_572<T>> extends class_989<T, M> {
    private final class_759 heldItemRenderer;
    private final class_3883<T, M> context;
    public BloodWeaponFeatureRenderer(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context, heldItemRenderer);
        this.context = context;
        this.heldItemRenderer = heldItemRenderer;
    }
    
    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // The component is read fresh on every render call, so a change to the stored stack shows
        // up on the next frame.
        class_1799 itemStack = LacerationComponents.MARK_COMPONENT.get(livingEntity).getStack();
        // With an empty stack the matrix stack is never pushed, so no pop is needed.
        if (!itemStack.method_7960()) {
            matrixStack.method_22903();
            // babies carry the weapon higher up
            float y = 0.5F;
            if (livingEntity.method_6109()) {
                y = 1.0F;
            }
            // The entity's model space is shifted by y (0.5, or 1.0 for babies) and -0.5 on z
            // before the tilt is applied.
            matrixStack.method_46416(0.0F, y, -0.5F);
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
            // The pop after this call undoes both the shift and the rotation for later feature
            // layers.
            this.heldItemRenderer.method_3233(livingEntity, itemStack, class_811.field_4320, false, matrixStack, vertexConsumerProvider, light);
            matrixStack.method_22909();
        }
    }
}
