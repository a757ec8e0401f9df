package net.minecraft;

/** Stand-in for Minecraft 1.21.1's VertexConsumerProvider: the vertex consumer of each render layer. */
@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
