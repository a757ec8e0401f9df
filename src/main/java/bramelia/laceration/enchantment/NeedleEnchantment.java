/*
 * Narrows the inherited item rule so only the needle stack qualifies, while keeping the base
 * class's weight, slots and exclusion of other blood enchantments.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;

public class NeedleEnchantment extends BloodEnchantment {
    public NeedleEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, slotTypes);
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(LacerationItems.BLOODWOVEN_NEEDLE);
    }
}
