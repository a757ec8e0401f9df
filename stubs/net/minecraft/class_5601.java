package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EntityModelLayer: the id of a model's part data. */
public record class_5601(class_2960 id, String name) {
}
