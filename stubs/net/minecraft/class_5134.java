package net.minecraft;

/** Stand-in for Minecraft 1.21.1's EntityAttributes: the attributes the mod and the game's attack read. */
public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = class_6880.method_40223(new class_1320("max_health", 20.0));
    public static final class_6880<class_1320> field_23719 = class_6880.method_40223(new class_1320("movement_speed", 0.7));
    public static final class_6880<class_1320> field_23721 = class_6880.method_40223(new class_1320("attack_damage", 2.0));
    public static final class_6880<class_1320> field_23723 = class_6880.method_40223(new class_1320("attack_speed", 4.0));
}
