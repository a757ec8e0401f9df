package net.minecraft;

/** Stand-in for Minecraft 1.21.1's TrackedDataHandler: the kind of a tracked value. */
public final class class_2941<T> {
}
