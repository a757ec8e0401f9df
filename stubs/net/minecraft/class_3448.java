package net.minecraft;

/** Stand-in for Minecraft 1.21.1's StatType. */
public final class class_3448<T> {
    /**
     * A new stat on each call, equal only by value; Minecraft caches one stat per value.
     */
    public class_3445<T> method_14956(T value) {
        return new class_3445<>(this, value);
    }
}
