/*
 * The builder ignores the spawn group, and the player and item types have no factory, so creating
 * either through its type throws NullPointerException.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EntityType: how to make an entity, and its size. */
public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6F, 1.8F);
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, 0.25F, 0.25F);
    private final class_4049<T> factory;
    private final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    /** Stand-in for EntityType.EntityFactory. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType.Builder. */
    public static final class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory, width, height);
        }
    }
}
