package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1's StatusEffect: its category, colour, per-tick work and attribute modifiers. */
public class class_1291 {
    private final class_4081 category;
    private final int color;
    private final Map<class_6880<class_1320>, class_1322> attributeModifiers = new LinkedHashMap<>();

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** Returning false ends the effect. */
    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }

    /** The modifier this effect gives an attribute at an amplifier, scaled by its level; null if none. */
    public class_1322 modifier(class_6880<class_1320> attribute, int amplifier) {
        class_1322 base = attributeModifiers.get(attribute);
        return base == null ? null : new class_1322(base.id(), base.value() * (amplifier + 1), base.operation());
    }
}
