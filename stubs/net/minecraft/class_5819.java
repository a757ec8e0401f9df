package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's Random. Every draw comes from nextFloat, so a test can give an
 * entity a random of its own as a lambda.
 */
@FunctionalInterface
public interface class_5819 {
    float method_43057();

    default int method_43048(int bound) {
        // A bound of zero or less gives 0 or less here; Minecraft's Random throws.
        return (int) (method_43057() * bound);
    }

    default boolean method_43056() {
        return method_43048(2) == 0;
    }

    default int method_39332(int min, int max) {
        return min + method_43048(max - min + 1);
    }

    static class_5819 method_43047() {
        return new java.util.Random()::nextFloat;
    }
}
