package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Dilation: how far a cuboid grows on each side. */
public record class_5605(float radius) {
}
