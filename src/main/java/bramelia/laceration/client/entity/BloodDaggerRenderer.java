/*
 * Draws BloodDaggerEntity using BloodDaggerModel and a fixed texture. Each frame it rotates by the
 * yaw and pitch interpolated between the last tick and the current one. It draws the model, then
 * hands off to the base renderer. Culling is turned off, so the dagger is drawn wherever it is.
 */
package bramelia.laceration.client.entity;

import bramelia.laceration.entity.BloodDaggerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class BloodDaggerRenderer extends class_897<BloodDaggerEntity> {
    protected final BloodDaggerModel daggerModel;
    public BloodDaggerRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.daggerModel = new BloodDaggerModel(ctx.method_32167(BloodDaggerModel.DAGGER));
    }
    
    @Override
    public class_2960 method_3931(BloodDaggerEntity entity) {
        return class_2960.method_60655("laceration", "textures/entity/blood_dagger.png");
    }
    
    @Override
    public boolean method_3933(BloodDaggerEntity entity, class_4604 frustum, double x, double y, double z) {
        // Returning true for every frustum check keeps the dagger from being culled when it is off
        // screen.
        return true;
    }
    
    @Override
    public void method_3936(BloodDaggerEntity daggerEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumers, int light) {
        // The push and pop pair keeps the rotations local, so the super call below receives the
        // stack unrotated.
        matrixStack.method_22903();
        // Yaw is blended from the previous value field_5982 to the current one. For example, 10
        // and 20 with tickDelta 0.5 gives a 15 degree rotation; pitch on the next line works the
        // same way.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, daggerEntity.field_5982, daggerEntity.method_36454())));
        matrixStack.method_22907(class_7833.field_40713.rotationDegrees(class_3532.method_16439(tickDelta, daggerEntity.field_6004, daggerEntity.method_36455())));
        // The vertex consumer uses the model's render layer for the texture returned by
        // method_3931.
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, this.daggerModel.method_23500(this.method_3931(daggerEntity)), false, false);
        this.daggerModel.method_60879(matrixStack, vertexConsumer, light, class_4608.field_21444);
        matrixStack.method_22909();
        super.method_3936(daggerEntity, yaw, tickDelta, matrixStack, vertexConsumers, light);
    }
}
