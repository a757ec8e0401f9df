package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ComponentType: the key of a data component on a stack. */
public final class class_9331<T> {
}
