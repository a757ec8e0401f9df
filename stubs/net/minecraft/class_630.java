/*
 * Cuboids are drawn with their child parts under the pivot move and turn, but only vertex
 * positions are written, so light, overlay and colour are ignored, unlike the game, which also
 * writes colour, texture coordinates, overlay, light and normals.
 */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Stand-in for Minecraft 1.21.1's ModelPart: cuboids and children, moved to the pivot and turned,
 * drawn as the six faces of each cuboid into a vertex consumer (in blocks, a pixel being 1/16).
 */
public final class class_630 {
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        matrices.method_22903();
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        for (float[] c : cuboids) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    float x = (corner & 1) == 0 ? c[0] - c[6] : c[0] + c[3] + c[6];
                    float y = (corner & 2) == 0 ? c[1] - c[6] : c[1] + c[4] + c[6];
                    float z = (corner & 4) == 0 ? c[2] - c[6] : c[2] + c[5] + c[6];
                    Vector3f v = matrices.position().transformPosition(x / 16.0F, y / 16.0F, z / 16.0F, new Vector3f());
                    vertices.vertex(v.x, v.y, v.z);
                }
            }
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }
}
