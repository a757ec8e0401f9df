package net.minecraft;

/** Stand-in for Minecraft 1.21.1's StatusEffectCategory: beneficial, harmful, neutral. */
public enum class_4081 {
    field_18271, field_18272, field_18273
}
