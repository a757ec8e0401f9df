/*
 * A hit here deals damage, sweeps and shows particles, but never knocks back, wears the weapon or
 * adds hunger exhaustion as in the game.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1's PlayerEntity: the attack with its cooldown, critical hit and
 * sweep, food and item cooldowns, creative mode and statistics.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1702 hungerManager = new class_1702();
    private int lastAttackedTicks;
    /** Stand-in for the creative game mode: no damage taken, and the mod skips costs and cooldowns. */
    public boolean creativeMode;
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
        setBaseValue(class_5134.field_23721, 1.0);
        setBaseValue(class_5134.field_23719, 0.1);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
        itemCooldownManager.method_7903();
        hungerManager.method_7588(this);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Creative mode refuses every hurt here, while in the game damage that bypasses
        // invulnerability, such as the void, still hurts.
        if (creativeMode) return false;
        return super.method_5643(source, amount);
    }

    /** A melee attack: full damage once the attack has cooled down, 1.5 times on a critical hit, sweeping with a sword. */
    public void method_7324(class_1297 target) {
        float damage = (float) this.method_45325(class_5134.field_23721);
        class_1799 weapon = this.method_59958();
        class_1282 source = this.method_48923().method_48802(this);
        float bonus = weapon.method_7909().getBonusAttackDamage(target, damage, source);
        float progress = this.method_7261(0.5F);
        damage *= 0.2F + progress * progress * 0.8F;
        this.method_7350();
        boolean charged = progress > 0.9F;
        boolean critical = charged && this.field_6017 > 0.0F && !this.method_24828() && !this.method_6101() && !this.method_5799()
                && !this.method_6059(class_1294.field_5919) && !this.method_5765() && target instanceof class_1309 && !this.method_5624();
        if (critical) damage *= 1.5F;
        boolean sweep = false;
        if (charged && !critical && !this.method_5624() && this.method_24828() && this.field_5973 - this.field_6039 < this.method_6029()) {
            sweep = this.method_5998(class_1268.field_5808).method_7909() instanceof class_1829;
        }
        if (target.method_5643(source, damage + bonus)) {
            if (sweep) {
                for (class_1309 other : this.method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0))) {
                    if (other != this && other != target && !this.method_5722(other) && (!(other instanceof class_1531 stand) || !stand.method_6912()) && this.method_5858(other) < 9.0) {
                        // Sweep damage is always 1 here, while the game adds the sweeping damage
                        // ratio times the hit's damage and knocks the entity back.
                        other.method_5643(source, 1.0F);
                    }
                }
                this.method_7263();
            }
            if (critical) this.method_7277(target);
            this.method_6114(target);
            if (this.method_37908() instanceof class_3218 world) class_1890.method_60107(world, target, source);
        }
    }

    public float method_7279() {
        return (float) (1.0 / this.method_45325(class_5134.field_23723) * 20.0);
    }

    public float method_7261(float baseTime) {
        return class_3532.method_15363((lastAttackedTicks + baseTime) / method_7279(), 0.0F, 1.0F);
    }

    public void method_7350() {
        lastAttackedTicks = 0;
    }

    public void method_7263() {
        double dx = -class_3532.method_15374(method_36454() * (float) (Math.PI / 180.0));
        double dz = class_3532.method_15362(method_36454() * (float) (Math.PI / 180.0));
        if (method_37908() instanceof class_3218 world) world.method_14199(class_2398.field_11227, method_23317() + dx, method_23323(0.5), method_23321() + dz, 0, dx, 0.0, dz, 0.0);
    }

    public void method_7277(class_1297 target) {
        if (method_37908() instanceof class_3218 world) world.method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.5), target.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
    }

    public boolean method_7317() {
        return this.method_6032() > 0.0F && this.method_6032() < this.method_6063();
    }

    public boolean method_7337() {
        return creativeMode;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
