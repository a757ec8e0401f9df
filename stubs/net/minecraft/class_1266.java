package net.minecraft;

/** Stand-in for Minecraft 1.21.1's LocalDifficulty; nothing here reads it. */
public class class_1266 {
}
