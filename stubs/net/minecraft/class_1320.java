package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EntityAttribute: an attribute and its default base value. */
public record class_1320(String name, double defaultValue) {
}
