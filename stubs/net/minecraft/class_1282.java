package net.minecraft;

/** Stand-in for Minecraft 1.21.1's DamageSource: a damage type and the entity that caused it. */
public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_6880<class_8110> method_48793() {
        return type;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
