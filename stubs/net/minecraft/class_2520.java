package net.minecraft;

/** Stand-in for Minecraft 1.21.1's NbtElement. */
public interface class_2520 {
}
