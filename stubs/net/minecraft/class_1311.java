package net.minecraft;

/** Stand-in for Minecraft 1.21.1's SpawnGroup. */
public enum class_1311 {
    field_17715
}
