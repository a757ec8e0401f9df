package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ClientPlayerEntity: the client's own player. */
public class class_746 extends class_742 {
    public final class_310 field_3937;

    public class_746(class_310 client, class_638 world) {
        super(world);
        this.field_3937 = client;
    }
}
