/*
 * Reacts when the holder hits an entity. If a player's component charge is full and the living
 * target is no longer alive, it plays a sound and rewards the player. It then has the component
 * start its cooldown and increment its bloodied count.
 */
package bramelia.laceration.enchantment;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1887;

public class BloodfeastEnchantment extends BloodEnchantment {
    public BloodfeastEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, slotTypes);
    }

    @Override
    public void method_8189(class_1309 user, class_1297 entity, int level) {
        super.method_8189(user, entity, level);
        if (entity instanceof class_1309 target) {
            // Charge must reach at least MAX_BLOODFEAST_CHARGE. The player check is what lets the
            // later cast of user succeed.
            if (user != null && user instanceof class_1657 && !target.method_5805() && LacerationComponents.BLOOD_COMPONENT.get(user).bloodfeastCharge >= BloodWeaponComponent.MAX_BLOODFEAST_CHARGE) {
                target.method_5783(LacerationSoundEvents.BLOODFEAST, 0.6F, 1.0F);
                // A player target gives a fixed 10 plus a status effect built with 200 and 3. Any
                // other target gives a third of its method_6063 value, so 20 gives about 6.67.
                if (target instanceof class_1657) {
                    user.method_6025(10);
                    user.method_6092(new class_1293(class_1294.field_5898, 200, 3));
                } else {
                    user.method_6025(target.method_6063() / 3);
                }
                ((class_1657) user).method_7344().method_7585(3, 0.5F);
                LacerationComponents.BLOOD_COMPONENT.get(user).setBloodfeastCooldown();
                LacerationComponents.BLOOD_COMPONENT.get(user).incrementBloodied();
            }
        }
    }
}
