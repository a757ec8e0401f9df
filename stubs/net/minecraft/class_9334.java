package net.minecraft;

/** Stand-in for Minecraft 1.21.1's DataComponentTypes: the components the mod reads. */
public final class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>();
    public static final class_9331<class_2561> field_50239 = new class_9331<>();
}
