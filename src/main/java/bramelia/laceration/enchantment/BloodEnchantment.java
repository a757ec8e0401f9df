/*
 * Base for enchantments that only fit two registered items. It fixes the second constructor
 * argument and lets subclasses narrow the item check, while all of them share one rule: no two of
 * them combine.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class BloodEnchantment extends class_1887 {
    public BloodEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, class_1886.field_23747, slotTypes);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(LacerationItems.BLOODTASSLE_GLAIVE) || stack.method_31574(LacerationItems.BLOODWOVEN_NEEDLE);
    }
    @Override
    public boolean method_8193() { return true; }
    @Override
    public boolean method_25949() { return false; }
    @Override
    public boolean method_25950() { return false; }
    /**
     * The test is on the base type, so every subclass rejects every other one, and each also
     * rejects itself.
     */
    protected boolean method_8180(class_1887 other) {
        return !(other instanceof BloodEnchantment);
    }
}
