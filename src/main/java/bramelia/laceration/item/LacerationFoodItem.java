/*
 * Food item that, once eating finishes, grants the BLOODIED effect with a duration and amplifier
 * chosen by which registered item the stack is. It then defers to the normal finishing behavior,
 * which consumes the stack.
 */
package bramelia.laceration.item;

import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class LacerationFoodItem extends class_1792 {
    public LacerationFoodItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Durations are in ticks, so 200 is ten seconds at twenty ticks per second. Amplifier 1 is
        // effect level II.
        if (stack.method_31574(LacerationItems.GILDED_HEMATOGEN)) {
            user.method_6092(new class_1293(LacerationEffects.BLOODIED, 200, 1));
        }
        if (stack.method_31574(LacerationItems.HEMATOGEN)) {
            user.method_6092(new class_1293(LacerationEffects.BLOODIED, 300, 0));
        }
        if (stack.method_31574(LacerationItems.BLOODY_STEW)) {
            user.method_6092(new class_1293(LacerationEffects.BLOODIED, 100, 1));
        }
        if (stack.method_31574(LacerationItems.BLOOD_PUDDING)) {
            user.method_6092(new class_1293(LacerationEffects.BLOODIED, 100, 0));
        }
        // The effects are applied before super runs, while the stack still identifies the eaten
        // item.
        return super.method_7861(stack, world, user);
    }
}
