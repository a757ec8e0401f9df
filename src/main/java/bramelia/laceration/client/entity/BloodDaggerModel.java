/*
 * Builds and draws the geometry for the blood dagger entity. getTexturedModelData defines a
 * root-level "dagger" part with a child "cube_r1" on a 32 by 32 texture, registered under DAGGER.
 * The constructor fetches that part by name from the baked root, and drawing renders it along with
 * its child. The animation hook is empty, so the pose is static and orientation comes from the
 * renderer.
 */
package bramelia.laceration.client.entity;

import bramelia.laceration.entity.BloodDaggerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class BloodDaggerModel extends class_583<BloodDaggerEntity> {
    /**
     * The layer id is laceration:dagger with layer name "main"; LacerationClient pairs it with
     * getTexturedModelData.
     */
    public static final class_5601 DAGGER = new class_5601(class_2960.method_60655("laceration", "dagger"), "main");
    private final class_630 dagger;
    public BloodDaggerModel(class_630 root) {
        // The name must match the part name used in getTexturedModelData.
        this.dagger = root.method_32086("dagger");
    }
    
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The box has zero height, so it is a flat sheet 7 wide and 13 deep, spanning x -4 to 3
        // and z -5 to 8 around the pivot (0.5, 3, -1.5).
        class_5610 dagger = modelPartData.method_32117("dagger", class_5606.method_32108().method_32101(-13, 0).method_32098(-4.0F, 0.0F, -5.0F, 7.0F, 0.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, 3.0F, -1.5F));
        // The child is another flat sheet, 2 by 12. It is rotated 1.5708 radians, a quarter turn
        // about z, which stands it upright across the blade.
        dagger.method_32117("cube_r1", class_5606.method_32108().method_32101(-12, 12).method_32098(-1.5F, 0.0F, -4.0F, 2.0F, 0.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, 0.5F, 0.0F, 0.0F, 0.0F, 1.5708F));
        // UV offsets above are measured against this 32 by 32 texture size.
        return class_5607.method_32110(modelData, 32, 32);
    }
    
    @Override
    public void method_2819(BloodDaggerEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {

    }
    
    @Override
    public void method_2828(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, int color) {
        this.dagger.method_22699(matrixStack, vertexConsumer, light, overlay, color);
    }
}
