package net.minecraft;

/** Stand-in for Minecraft 1.21.1's PlayerEntityRenderer: a biped model posed by the player's hands, holding its item. */
public class class_1007 extends class_922<class_742, class_572<class_742>> {
    public class_1007(class_5617.class_5618 context) {
        super(context, new class_572<>(class_5607.method_32110(class_572.method_32011(new class_5605(0.0F), 0.0F), 64, 64).method_32109()), 0.5F);
        method_4046(new class_989<>(this, context.method_43338()));
    }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        field_4737.field_3395 = method_4210(player, class_1268.field_5808);
        field_4737.field_3399 = method_4210(player, class_1268.field_5810);
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    private static class_572.class_573 method_4210(class_742 player, class_1268 hand) {
        return player.method_5998(hand).method_7960() ? class_572.class_573.field_3409 : class_572.class_573.field_3410;
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        // This always gives the wide default skin, whereas Minecraft's renderer returns the
        // player's own skin texture.
        return class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");
    }
}
