package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Direction. */
public final class class_2350 {
    /** Stand-in for Direction.Axis. */
    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}
