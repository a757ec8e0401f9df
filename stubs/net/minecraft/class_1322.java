package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EntityAttributeModifier. */
public record class_1322(class_2960 id, double value, class_1323 operation) {
    /** Stand-in for EntityAttributeModifier.Operation: add, add a multiple of the base, multiply the total. */
    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
