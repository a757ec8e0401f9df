package net.minecraft;

/** Stand-in for Minecraft 1.21.1's MathHelper. */
public final class class_3532 {
    /**
     * Exact here, as is cos; the game reads both from a lookup table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
