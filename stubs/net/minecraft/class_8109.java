/*
 * Each source wraps the damage type found by key, failing when that type is absent.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's DamageSources: builds damage sources from the world's damage types. */
public class class_8109 {
    private static final class_5321<class_8110> PLAYER_ATTACK = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "player_attack"));
    private final class_2378<class_8110> types;

    public class_8109(class_5455 registries) {
        this.types = registries.method_30530(class_7924.field_42534);
    }

    public class_1282 method_48795(class_5321<class_8110> key) {
        return method_48796(key, null);
    }

    public class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) {
        return new class_1282(types.method_40264(key).orElseThrow(() -> new IllegalStateException("Missing damage type " + key)), attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return method_48796(PLAYER_ATTACK, attacker);
    }
}
