package net.minecraft;

/** Stand-in for Minecraft 1.21.1's TrackedData: the key of a value that an entity keeps in its data tracker. */
public record class_2940<T>(int id, class_2941<T> handler) {
}
