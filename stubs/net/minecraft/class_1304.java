package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EquipmentSlot: the two hands. */
public enum class_1304 {
    field_6173, field_6171
}
