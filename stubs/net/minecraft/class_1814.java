package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Rarity. */
public enum class_1814 {
    /**
     * Only two of Rarity's four values.
     */
    field_8906, field_8907
}
