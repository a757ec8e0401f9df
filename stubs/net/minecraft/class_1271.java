package net.minecraft;

/** Stand-in for Minecraft 1.21.1's TypedActionResult: whether a use was accepted, and the stack it leaves. */
public record class_1271<T>(boolean accepted, T value) {
    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(false, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(false, value);
    }
}
