package net.minecraft;

/** Stand-in for Minecraft 1.21.1's TrackedDataHandlerRegistry. */
public final class class_2943 {
    public static final class_2941<class_1799> field_13322 = new class_2941<>();
    public static final class_2941<Boolean> field_13323 = new class_2941<>();
}
