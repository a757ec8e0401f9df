/*
 * Poses with zero limb swing and head angles and always the plain overlay, skipping the body turn
 * and scaling that the game's renderer applies first.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1's LivingEntityRenderer: poses and draws the model, then its features. */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    public List<class_3887<T, M>> features() {
        return field_4738;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float age = entity.field_6012 + tickDelta;
        field_4737.method_2819(entity, 0.0F, 0.0F, age, 0.0F, 0.0F);
        field_4737.method_60879(matrices, vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity))), light, class_4608.field_21444);
        for (class_3887<T, M> feature : field_4738) feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, age, 0.0F, 0.0F);
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
