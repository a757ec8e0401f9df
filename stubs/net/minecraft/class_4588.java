package net.minecraft;

/** Stand-in for Minecraft 1.21.1's VertexConsumer: receives the vertices drawn, already transformed. */
@FunctionalInterface
public interface class_4588 {
    void vertex(float x, float y, float z);
}
