package net.minecraft;

/** Stand-in for Minecraft 1.21.1's AbstractClientPlayerEntity: a player in a client world. */
public class class_742 extends class_1657 {
    public class_742(class_638 world) {
        super(world);
    }
}
