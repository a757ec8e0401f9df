package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1's ModelPartBuilder: a part's cuboids (x, y, z, sizes, dilation). */
public class class_5606 {
    final List<float[]> cuboids = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    /**
     * u and v are dropped; Minecraft keeps them as the texture offset of later cuboids.
     */
    public class_5606 method_32101(int u, int v) {
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new float[] {x, y, z, sizeX, sizeY, sizeZ, dilation.radius()});
        return this;
    }
}
