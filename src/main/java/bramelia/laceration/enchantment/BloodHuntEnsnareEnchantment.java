/*
 * Enchantment for blood weapons with the same behaviour as the Chase enchantment. It fits only
 * BloodWeaponItem stacks, refuses the five enchantment types listed in method_8180, and heals the
 * wielder through method_8189 after a hit that leaves the target dead.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.item.BloodWeaponItem;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class BloodHuntEnsnareEnchantment extends class_1887 {
    public BloodHuntEnsnareEnchantment(){
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }
    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof BloodWeaponItem;
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // Returns false for the five listed types, including BloodHuntEnsnareEnchantment itself,
        // and true for everything else.
        return !(other instanceof BloodfeastEnchantment) && !(other instanceof StakeEnchantment)
                && !(other instanceof LungeEnchantment) && !(other instanceof BloodHuntChaseEnchantment)
                && !(other instanceof BloodHuntEnsnareEnchantment);

    }
    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        super.method_8189(user, target, level);
        // killing a player heals a flat amount, killing any other living entity heals an eighth of its max health
        if (target instanceof class_1309 && (!target.method_5805() && target.method_31747())) {
            user.method_6025(10.0F);
        } else if (target instanceof class_1309 livingTarget && !target.method_5805()) {
            // Example: killing a mob with 40 max health heals 40 / 8 = 5.0. A player kill takes
            // the first branch and always gives 10.0.
            user.method_6025(livingTarget.method_6063() / 8.0F);
        }
    }
}
