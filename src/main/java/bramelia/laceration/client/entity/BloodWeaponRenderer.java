/*
 * Draws BloodWeaponEntity as the item stack stored in its tracked ITEM data, not as a model of its
 * own. The stack is rotated by interpolated yaw and pitch with fixed offsets, drawn through the
 * context's item renderer, and the base renderer runs afterwards on the restored stack.
 */
package bramelia.laceration.client.entity;

import bramelia.laceration.entity.BloodWeaponEntity;

import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class BloodWeaponRenderer extends class_897<BloodWeaponEntity> {
    /**
     * Taken from the renderer context once and reused every frame.
     */
    private final class_918 itemRenderer;
    public BloodWeaponRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }
    
    @Override
    public void method_3936(BloodWeaponEntity weaponEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // The 180 degree offset turns the item around; an entity yaw of 30 renders at 210.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, weaponEntity.field_5982, weaponEntity.method_36454()) + 180.0F));
        // The pitch gains 270 degrees, so a pitch of 0 renders as a three-quarter turn about this
        // axis.
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(class_3532.method_16439(tickDelta, weaponEntity.field_6004, weaponEntity.method_36455()) + 270.0F));
        // The stack is read from the entity's synced data each frame.
        this.itemRenderer.method_23178(weaponEntity.method_5841().method_12789(BloodWeaponEntity.ITEM), class_811.field_4320, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, weaponEntity.method_37908(), weaponEntity.method_5628());
        matrixStack.method_22909();
        super.method_3936(weaponEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
    
    @Override
    public class_2960 method_3931(BloodWeaponEntity weaponEntity) {
        // method_3936 never calls method_3931, so this atlas id matters only to callers outside
        // this class.
        return class_1059.field_5275;
    }
}
