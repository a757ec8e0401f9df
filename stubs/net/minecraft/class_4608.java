package net.minecraft;

/** Stand-in for Minecraft 1.21.1's OverlayTexture. */
public final class class_4608 {
    public static final int field_21444 = 655360;
}
