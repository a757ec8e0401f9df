package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ParticleTypes: the game's particles that this stand-in sends. */
public final class class_2398 {
    public static final class_2400 field_11205 = register("crit");
    public static final class_2400 field_11227 = register("sweep_attack");

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", name), new class_2400(false));
    }
}
