/*
 * Enchantment that fits only stacks whose item is a BloodwovenNeedleItem, sharing the Lunge
 * enchantment's exclusion list and its unconditional true from method_8195.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.item.BloodwovenNeedleItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class StakeEnchantment extends class_1887 {
    public StakeEnchantment(){
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }
    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof BloodwovenNeedleItem;
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // False for the five listed types, StakeEnchantment itself included, and true for any
        // other enchantment.
        return !(other instanceof BloodfeastEnchantment) && !(other instanceof StakeEnchantment)
                && !(other instanceof LungeEnchantment) && !(other instanceof BloodHuntChaseEnchantment)
                && !(other instanceof BloodHuntEnsnareEnchantment);

    }
    public boolean method_8195() {
        return true;
    }
}
