package net.minecraft;

/** Stand-in for Minecraft 1.21.1's PatrolEntity. */
public abstract class class_3732 extends class_1308 {
    protected class_3732(class_1299<? extends class_3732> type, class_1937 world) {
        super(type, world);
    }
}
