package net.minecraft;

/** Stand-in for Minecraft 1.21.1's VindicatorEntity: spawns, and joins a raid's wave, with an iron axe. */
public class class_1632 extends class_1543 {
    public class_1632(class_1299<? extends class_1632> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475));
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
        method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475));
    }
}
