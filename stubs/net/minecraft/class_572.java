package net.minecraft;

/** Stand-in for Minecraft 1.21.1's BipedEntityModel: head, body and arms, the arms posed for what the hands do. */
public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public class_573 field_3395 = class_573.field_3409;
    public class_573 field_3399 = class_573.field_3409;

    public class_572(class_630 root) {
        // Only these four parts are read; the game's model also takes a hat and both legs from the
        // root.
        this.field_3398 = root.method_32086("head");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
    }

    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, dilation), class_5603.method_32090(0.0F, pivotOffsetY, 0.0F));
        root.method_32117("body", class_5606.method_32108().method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(0.0F, pivotOffsetY, 0.0F));
        root.method_32117("right_arm", class_5606.method_32108().method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(-5.0F, 2.0F + pivotOffsetY, 0.0F));
        root.method_32117("left_arm", class_5606.method_32108().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(5.0F, 2.0F + pivotOffsetY, 0.0F));
        return data;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    /** Sets the arms straight, then lets each be positioned for its pose. */
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // The game's method also turns the head, swings limbs with the walk and bends for riding
        // and sneaking; here only the arms are reset and posed.
        field_3401.field_3654 = field_3401.field_3675 = field_3401.field_3674 = 0.0F;
        field_27433.field_3654 = field_27433.field_3675 = field_27433.field_3674 = 0.0F;
        method_30154(entity);
        method_30155(entity);
    }

    protected void method_30154(T entity) {
    }

    protected void method_30155(T entity) {
    }

    /** The arm of the hand in use: the right for the main hand, as the main arm is the right here. */
    protected class_1306 method_2806(T entity) {
        return entity.method_6058() == class_1268.field_5808 ? class_1306.field_6183 : class_1306.field_6182;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        for (class_630 part : new class_630[] {field_3398, field_3391, field_3401, field_27433}) part.method_22699(matrices, vertices, light, overlay, color);
    }

    /** Stand-in for BipedEntityModel.ArmPose. */
    public enum class_573 {
        field_3409, field_3410
    }
}
