package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ComponentChanges; only the empty set of changes is built. */
public final class class_9326 {
    public static class_9327 method_57841() {
        return new class_9327();
    }

    /** Stand-in for ComponentChanges.Builder. */
    public static final class class_9327 {
        public class_9326 method_57852() {
            return new class_9326();
        }
    }
}
