/*
 * Tool material values for the glaive and rapier weapons, fixed per enum constant and handed to
 * the game through the overridden getters. Both constants share durability 2031 and enchantability
 * 15 and repair with the blood vial. They differ only in attack damage, 4.5 against 4.0.
 */
package bramelia.laceration.item;

import java.util.function.Supplier;

import bramelia.laceration.registry.LacerationItemRegistry;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

public enum LacerationToolMaterial implements class_1832 {
    /**
     * The repair ingredient is a supplier, so BLOOD_VIAL is read only when method_8023 runs.
     * LacerationItemRegistry initialises this enum while building the glaive, before BLOOD_VIAL
     * exists, so an eager read would see null.
     */
    GLAIVE(2031,  4.5F, 0.0F, 15, () -> class_1856.method_8091(LacerationItemRegistry.BLOOD_VIAL)),
    RAPIER(2031, 4.0F, 0.0F, 15, () -> class_1856.method_8091(LacerationItemRegistry.BLOOD_VIAL));
    private final int itemDurability;
    private final float attackDamage;
    private final float attackspeed;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    LacerationToolMaterial(int itemDurability, float attackDamage, float attackspeed, int enchantability, Supplier<class_1856> repairIngredient) {
        this.itemDurability = itemDurability;
        this.attackDamage = attackDamage;
        this.attackspeed = attackspeed;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return itemDurability;
    }

    @Override
    public float method_8027() {
        return 0;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public int method_8024() {
        return 0;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return repairIngredient.get();
    }
}
