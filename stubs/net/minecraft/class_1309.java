/*
 * Equipment is only the two hands, and a hurt comes straight off the health.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1's LivingEntity: health and the short immunity after a hurt,
 * death, status effects, attributes, the stacks in its hands and the item in use.
 */
public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, Double> baseValues = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private int timeUntilRegen;
    private float lastDamageTaken;
    private boolean dead;
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (timeUntilRegen > 0) timeUntilRegen--;
        if (method_6115() && --itemUseTimeLeft == 0) {
            class_1799 result = activeItem.method_7909().method_7861(activeItem, method_37908(), this);
            method_6122(activeHand, result);
            method_6021();
        }
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.method_5585(this)) effects.remove(effect.method_5579());
        }
    }

    /** A hurt within 10 ticks of the last one deals only what exceeds the last one's damage. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) return false;
        if (timeUntilRegen > 10) {
            if (amount <= lastDamageTaken) return false;
            this.method_6074(source, amount - lastDamageTaken);
            lastDamageTaken = amount;
        } else {
            lastDamageTaken = amount;
            timeUntilRegen = 20;
            this.method_6074(source, amount);
        }
        if (method_29504()) method_6078(source);
        return true;
    }

    /**
     * Nothing here lessens the damage, whereas in the game armor, resistance, enchantments and
     * absorption do.
     */
    protected void method_6074(class_1282 source, float amount) {
        method_6033(health - amount);
    }

    public void method_6078(class_1282 source) {
        if (dead) return;
        dead = true;
        if (!method_37908().method_8608()) drop(source);
        // The game removes a dead mob only after its 20-tick death animation, but here any
        // non-player is removed at once.
        if (!(this instanceof class_1657)) method_5650(class_1297.class_5529.field_26998);
    }

    protected void drop(class_1282 source) {
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, method_6063());
    }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (effect.method_5578() < old.method_5578() || effect.method_5578() == old.method_5578() && effect.method_5584() <= old.method_5584())) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public double method_45326(class_6880<class_1320> attribute) {
        return baseValues.getOrDefault(attribute, attribute.value().defaultValue());
    }

    public void setBaseValue(class_6880<class_1320> attribute, double value) {
        baseValues.put(attribute, value);
    }

    /** The base value, then the modifiers of the active effects and of the main-hand stack. */
    public double method_45325(class_6880<class_1320> attribute) {
        // Unlike in the game, the result is never clamped to the attribute's range, and the main
        // hand's modifiers come from the item's settings rather than the stack's own.
        List<class_1322> modifiers = new ArrayList<>();
        for (class_1293 effect : effects.values()) {
            class_1322 modifier = effect.method_5579().value().modifier(attribute, effect.method_5578());
            if (modifier != null) modifiers.add(modifier);
        }
        for (class_9285.class_9287 entry : method_6047().method_7909().attributeModifiers().comp_2393()) {
            if (entry.attribute() == attribute && entry.slot() == class_9274.field_49217) modifiers.add(entry.modifier());
        }
        double value = method_45326(attribute);
        for (class_1322 modifier : modifiers) if (modifier.operation() == class_1322.class_1323.field_6328) value += modifier.value();
        double total = value;
        for (class_1322 modifier : modifiers) if (modifier.operation() == class_1322.class_1323.field_6330) total += value * modifier.value();
        for (class_1322 modifier : modifiers) if (modifier.operation() == class_1322.class_1323.field_6331) total *= 1.0 + modifier.value();
        return total;
    }

    public float method_6029() {
        return (float) method_45325(class_5134.field_23719);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    @Override
    public class_1799 method_59958() {
        return method_6047();
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItem = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
        }
    }

    public void method_6021() {
        activeItem = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    /**
     * Any shield in use counts at once here, while the game needs the blocking use to have run at
     * least 5 ticks.
     */
    public boolean method_6039() {
        return method_6115() && activeItem.method_31574(class_1802.field_8255);
    }

    /**
     * This is fixed at false, so climbing never stops a critical hit.
     */
    public boolean method_6101() {
        return false;
    }

    public boolean method_6109() {
        return false;
    }

    /**
     * Nothing is recorded here, while the game keeps the target as the entity last attacked.
     */
    public void method_6114(class_1297 target) {
    }

    public void method_6104(class_1268 hand) {
    }

    public void method_56078(class_3414 sound) {
        method_5783(sound, 1.0F, 1.0F);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
    }
}
