package net.minecraft;

/** Stand-in for Minecraft 1.21.1's RegistryEntry: a value, and the tags it is in. */
public interface class_6880<T> {
    T value();

    boolean method_40220(class_6862<T> tag);

    /** An entry of no registry, in no tag. */
    static <T> class_6880<T> method_40223(T value) {
        // This gives a Reference, not Minecraft's Direct entry; both are in no tag.
        return new class_6883<>(null, null, value);
    }

    /** Stand-in for RegistryEntry.Reference: a value registered under an id. */
    final class class_6883<T> implements class_6880<T> {
        private final class_2378<T> registry;
        private final class_2960 id;
        private final T value;

        class_6883(class_2378<T> registry, class_2960 id, T value) {
            this.registry = registry;
            this.id = id;
            this.value = value;
        }

        @Override
        public T value() {
            return value;
        }

        public class_2960 id() {
            return id;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return registry != null && registry.isIn(tag, this);
        }

        @Override
        public String toString() {
            return "Reference{" + id + "}";
        }
    }
}
