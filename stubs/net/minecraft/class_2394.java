package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ParticleEffect. */
public interface class_2394 {
}
