package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EvokerEntity. */
public class class_1564 extends class_1543 {
    public class_1564(class_1299<? extends class_1564> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
    }
}
