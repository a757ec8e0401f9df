/*
 * Records each draw with a copy of the current matrix instead of drawing quads, and model lookup
 * ignores world, entity and seed, whereas the game applies the model's overrides.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

/**
 * Stand-in for Minecraft 1.21.1's ItemRenderer: finds a stack's model and draws it; what it draws
 * (stack, mode, model, transform, glint) is kept for a test to read.
 */
public class class_918 {
    private final class_763 field_4732;
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(class_1799 stack, class_811 mode, class_1087 model, Matrix4f transform, boolean glint) {
    }

    public class_918(class_763 models) {
        this.field_4732 = models;
    }

    public class_763 method_4012() {
        return field_4732;
    }

    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return field_4732.method_3308(stack);
    }

    public void method_23177(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
        if (!stack.method_7960()) {
            class_1087 model = this.method_4019(stack, world, entity, seed);
            this.method_23179(stack, renderMode, leftHanded, matrices, vertexConsumers, light, overlay, model);
        }
    }

    public void method_23178(class_1799 stack, class_811 renderMode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        this.method_23177(null, stack, renderMode, false, matrices, vertexConsumers, world, light, overlay, seed);
    }

    public void method_23179(class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        drawn.add(new Drawn(stack, renderMode, model, new Matrix4f(matrices.position()), stack.method_7958()));
    }

    public static class_4588 method_29711(class_4597 provider, class_1921 layer, boolean solid, boolean glint) {
        return provider.getBuffer(layer);
    }
}
