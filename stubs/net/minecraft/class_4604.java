package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Frustum; nothing here culls. */
public class class_4604 {
}
