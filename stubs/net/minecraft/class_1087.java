package net.minecraft;

/** Stand-in for Minecraft 1.21.1's BakedModel: here, the id of the model it was baked from. */
public record class_1087(class_1091 id) {
}
