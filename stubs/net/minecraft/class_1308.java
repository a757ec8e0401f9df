package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1's MobEntity: spawn equipment, and dropping it on death by chance. */
public class class_1308 extends class_1309 {
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /** What a spawn does here: the mob gets its equipment. */
    public void initialize(class_1266 difficulty) {
        method_5964(field_5974, difficulty);
    }

    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
    }

    public void method_5946(class_1304 slot, float dropChance) {
        dropChances.put(slot, dropChance);
    }

    @Override
    protected void drop(class_1282 source) {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            if (!stack.method_7960() && field_5974.method_43057() < dropChances.getOrDefault(slot, 0.085F)) method_5775(stack);
        }
    }
}
