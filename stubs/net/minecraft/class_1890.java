package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft 1.21.1's EnchantmentHelper. */
public final class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.enchantments().getOrDefault(enchantment, 0);
    }

    /**
     * After an attack: the victim's own enchantments whose enchanted side is the victim, then the
     * attacker's main-hand weapon's, whose enchanted side is the attacker.
     */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
        if (target instanceof class_1309 victim) {
            for (class_1304 slot : class_1304.values()) run(world, victim.method_6118(slot), slot, victim, "victim", target, source);
        }
        if (source.method_5529() instanceof class_1309 attacker) {
            run(world, attacker.method_6047(), class_1304.field_6173, attacker, "attacker", target, source);
        }
    }

    private static void run(class_3218 world, class_1799 stack, class_1304 slot, class_1309 owner, String side, class_1297 target, class_1282 source) {
        // Every slot counts here; the game skips enchantments inactive in that slot.
        for (Map.Entry<class_6880<class_1887>, Integer> entry : stack.enchantments().entrySet()) {
            entry.getKey().value().onTargetDamaged(world, entry.getValue(), new class_9699(stack, slot, owner), side, target, source);
        }
    }
}
