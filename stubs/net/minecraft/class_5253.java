package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ColorHelper. */
public final class class_5253 {
    /** Stand-in for ColorHelper.Argb. */
    public static final class class_5254 {
        public static int method_57173(int red, int green, int blue) {
            return 0xFF000000 | red << 16 | green << 8 | blue;
        }
    }
}
