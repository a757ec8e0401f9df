package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ModelTransformationMode: third person right hand, GUI, ground. */
public enum class_811 {
    /**
     * Ordinals run 0 to 2, unlike Minecraft's, which has more modes.
     */
    field_4320, field_4317, field_4318
}
