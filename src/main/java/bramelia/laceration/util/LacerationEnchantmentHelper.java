/*
 * Works out which of five blood enchantments an item stack carries, and turns that into charge
 * limits, current charges, readiness, colors and ability effects for a player. Each has* method
 * looks its enchantment key up in the world's registry and tests the stack's level. The getters
 * test the enchantments in a fixed order (Bloodfeast, Sanguine Lunge, Puncture, Scarlet Mark,
 * Marking Prey), so on a stack with several, the first match decides the result. Charges, timers
 * and cooldowns live in the player's BLOOD_COMPONENT, which the use* methods write and canUse
 * reads.
 */
package bramelia.laceration.util;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_5253;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class LacerationEnchantmentHelper {
    /**
     * True as soon as any one of the five checks matches; the chain stops at the first hit, so
     * later registry lookups are skipped.
     */
    public static boolean enchanted(class_1937 world, class_1799 stack) {
        if (hasBloodfeast(world, stack)) return true;
        else if (hasSanguineLunge(world, stack)) return true;
        else if (hasPuncture(world, stack)) return true;
        else if (hasScarletMark(world, stack)) return true;
        else if (hasMarkingPrey(world, stack)) return true;
        else return false;
    }
    /**
     * Ready means the matching charge equals its maximum exactly; a charge above the maximum does
     * not count. Bloodfeast is not checked here, so a stack whose only enchantment is Bloodfeast
     * returns false. With several enchantments, any one full charge is enough.
     */
    public static boolean canUse(class_1937 world, class_1657 player, class_1799 stack) {
        if (hasSanguineLunge(world, stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).sanguineLungeCharge == BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE) return true;
        }
        if (hasPuncture(world, stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).punctureCharge == BloodWeaponComponent.MAX_PUNCTURE_CHARGE) return true;
        }
        if (hasScarletMark(world, stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).scarletMarkCharge == BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE) return true;
        }
        if (hasMarkingPrey(world, stack)) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge == BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) return true;
        }
        return false;
    }
    /**
     * Uses the same priority order as getEnchantCharge, so the current and maximum charge always
     * refer to the same enchantment. Returns 0 for a stack with none of the five.
     */
    public static int getMaxEnchantCharge(class_1657 player, class_1799 stack) {
        if (hasBloodfeast(player.method_37908(), stack)) return BloodWeaponComponent.MAX_BLOODFEAST_CHARGE;
        else if (hasSanguineLunge(player.method_37908(), stack)) return BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE;
        else if (hasPuncture(player.method_37908(), stack)) return BloodWeaponComponent.MAX_PUNCTURE_CHARGE;
        else if (hasScarletMark(player.method_37908(), stack)) return BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE;
        else if (hasMarkingPrey(player.method_37908(), stack)) return BloodWeaponComponent.MAX_MARKING_PREY_CHARGE;
        return 0;
    }
    /**
     * Reads the charge field that matches the first enchantment found, all from the one
     * BLOOD_COMPONENT of the player, not from the stack.
     */
    public static int getEnchantCharge(class_1657 player, class_1799 stack) {
        if (hasBloodfeast(player.method_37908(), stack)) return LacerationComponents.BLOOD_COMPONENT.get(player).bloodfeastCharge;
        else if (hasSanguineLunge(player.method_37908(), stack)) return LacerationComponents.BLOOD_COMPONENT.get(player).sanguineLungeCharge;
        else if (hasPuncture(player.method_37908(), stack)) return LacerationComponents.BLOOD_COMPONENT.get(player).punctureCharge;
        else if (hasScarletMark(player.method_37908(), stack)) return LacerationComponents.BLOOD_COMPONENT.get(player).scarletMarkCharge;
        else if (hasMarkingPrey(player.method_37908(), stack)) return LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge;
        else return 0;
    }
    /**
     * This returns the same values as getMaxEnchantCharge, read from the same BloodWeaponComponent
     * constants.
     */
    public static int getEnchantMaxCharge(class_1657 player, class_1799 stack) {
        if (hasBloodfeast(player.method_37908(), stack)) return BloodWeaponComponent.MAX_BLOODFEAST_CHARGE;
        else if (hasSanguineLunge(player.method_37908(), stack)) return BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE;
        else if (hasPuncture(player.method_37908(), stack)) return BloodWeaponComponent.MAX_PUNCTURE_CHARGE;
        else if (hasScarletMark(player.method_37908(), stack)) return BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE;
        else if (hasMarkingPrey(player.method_37908(), stack)) return BloodWeaponComponent.MAX_MARKING_PREY_CHARGE;
        else return 0;
    }
    /**
     * The dark flag picks the triple with lower components, e.g. Bloodfeast gives (137, 56, 67)
     * when dark and (255, 104, 122) otherwise. Sanguine Lunge and Puncture share the same pair of
     * colors. Returns 0 when no enchantment matches.
     */
    public static int getColor(class_1657 player, class_1799 stack, boolean dark) {
        if (hasBloodfeast(player.method_37908(), stack)) return dark ? class_5253.class_5254.method_57173(137, 56, 67) : class_5253.class_5254.method_57173(255, 104, 122);
        else if (hasSanguineLunge(player.method_37908(), stack)) return dark ? class_5253.class_5254.method_57173(145, 45, 51) : class_5253.class_5254.method_57173(211, 67, 74);
        else if (hasPuncture(player.method_37908(), stack)) return dark ? class_5253.class_5254.method_57173(145, 45, 51) : class_5253.class_5254.method_57173(211, 67, 74);
        else if (hasScarletMark(player.method_37908(), stack)) return dark ? class_5253.class_5254.method_57173(104, 42, 62) : class_5253.class_5254.method_57173(255, 0, 110);
        else if (hasMarkingPrey(player.method_37908(), stack)) return dark ? class_5253.class_5254.method_57173(96, 28, 38) : class_5253.class_5254.method_57173(224, 71, 135);
        else return 0;
    }
    public static boolean hasSanguineLunge(class_1937 world, class_1799 stack) {
        // The presence check comes first so that get() is never called on an empty result, which
        // would throw; a key missing from the registry simply means false.
        if (!world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.LUNGE).isPresent()) return false;
        class_6880<class_1887> enchantment = world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.LUNGE).get();
        // Any nonzero level from method_8225 counts as having the enchantment, whatever the level
        // is.
        return class_1890.method_8225(enchantment, stack) != 0;
    }
    public static boolean hasPuncture(class_1937 world, class_1799 stack) {
        if (!world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.PUNCTURE).isPresent()) return false;
        class_6880<class_1887> enchantment = world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.PUNCTURE).get();
        return class_1890.method_8225(enchantment, stack) != 0;
    }
    public static boolean hasBloodfeast(class_1937 world, class_1799 stack) {
        if (!world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.BLOODFEAST).isPresent()) return false;
        class_6880<class_1887> enchantment = world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.BLOODFEAST).get();
        return class_1890.method_8225(enchantment, stack) != 0;
    }
    public static boolean hasScarletMark(class_1937 world, class_1799 stack) {
        if (!world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.SCARLET_MARK).isPresent()) return false;
        class_6880<class_1887> enchantment = world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.SCARLET_MARK).get();
        return class_1890.method_8225(enchantment, stack) != 0;
    }
    public static boolean hasMarkingPrey(class_1937 world, class_1799 stack) {
        if (!world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.MARKING_PREY).isPresent()) return false;
        class_6880<class_1887> enchantment = world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.MARKING_PREY).get();
        return class_1890.method_8225(enchantment, stack) != 0;
    }
    /**
     * Only the order counts here; the stack returned by method_5998 is not used in this method.
     */
    public static void useSanguineLunge(class_1657 user, class_1268 hand) {
        user.method_6104(hand);
        user.method_5998(hand);
        float yaw = user.method_36454();
        float pitch = user.method_36455();
        // Turns yaw and pitch in degrees into a direction vector. For example, yaw 0 and pitch 0
        // give (0, 0, 1), and yaw 90 with pitch 0 gives (-1, 0, 0).
        float x = -class_3532.method_15374(yaw * (float) (Math.PI / 180.0)) * class_3532.method_15362(pitch * (float) (Math.PI / 180.0));
        float y = -class_3532.method_15374(pitch * (float) (Math.PI / 180.0));
        float z = class_3532.method_15362(yaw * (float) (Math.PI / 180.0)) * class_3532.method_15362(pitch * (float) (Math.PI / 180.0));
        // Scales the unit vector; with yaw 0 and pitch 0 the push becomes (0, 0, 1.5), twice the
        // Puncture push of 0.75.
        float speed = 1.5f;
        x *= speed;
        y *= speed;
        z *= speed;
        user.method_5762(x, y, z);
        user.method_5783(LacerationSoundEvents.SANGUINE_LUNGE, 0.5F, 1.0F);
        class_5819 random = user.method_37908().field_9229;
        for (int i = 0; i < 7; i++) {
            // Each offset is an integer draw divided by a double, so it lands on half-block steps
            // sideways and third-block steps vertically around a point 0.5 above the player.
            // Integer division would have collapsed most offsets to zero.
            user.method_37908().method_8466(LacerationParticles.BLOOD, true, user.method_23317() + (random.method_39332(-1, 1) / 2.0), (user.method_23318() + 0.5) + (random.method_39332(-2, 2) / 3.0), user.method_23321() + (random.method_39332(-1, 1) / 2.0), 0, 0, 0);
            user.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, user.method_23317() + (random.method_39332(-1, 1) / 2.0), (user.method_23318() + 0.5) + (random.method_39332(-2, 2) / 3.0), user.method_23321() + (random.method_39332(-1, 1) / 2.0), 0, 0, 0);
        }
        // The lunging ticks and the cost of 7 are set even when method_7337 is true; only the
        // cooldowns below are skipped.
        LacerationComponents.BLOOD_COMPONENT.get(user).setLungingTicks(10);
        LacerationComponents.BLOOD_COMPONENT.get(user).setEnchantCost(7);
        if (!user.method_7337()) {
            // The item cooldown of 10 is put on BLOODTASSLE_GLAIVE, whichever item is in the given
            // hand.
            user.method_7357().method_7906(LacerationItems.BLOODTASSLE_GLAIVE, 10);
            LacerationComponents.BLOOD_COMPONENT.get(user).setSanguineLungeCooldown();
        }
    }
    public static void usePuncture(class_1657 user, class_1268 hand) {
        user.method_6104(hand);
        user.method_5998(hand);
        float yaw = user.method_36454();
        float pitch = user.method_36455();
        float x = -class_3532.method_15374(yaw * (float) (Math.PI / 180.0)) * class_3532.method_15362(pitch * (float) (Math.PI / 180.0));
        float y = -class_3532.method_15374(pitch * (float) (Math.PI / 180.0));
        float z = class_3532.method_15362(yaw * (float) (Math.PI / 180.0)) * class_3532.method_15362(pitch * (float) (Math.PI / 180.0));
        // The same direction math as Sanguine Lunge, but at half the speed and with no particle
        // burst.
        float speed = 0.75f;
        x *= speed;
        y *= speed;
        z *= speed;
        user.method_5762(x, y, z);
        user.method_5783(LacerationSoundEvents.LACERATION_DAMAGE, 0.5F, 1.0F);
        LacerationComponents.BLOOD_COMPONENT.get(user).setPunctureTicks(10);
        // The cost of 6 and the puncture ticks are always recorded; the item cooldown goes on
        // BLOODWOVEN_NEEDLE.
        LacerationComponents.BLOOD_COMPONENT.get(user).setEnchantCost(6);
        if (!user.method_7337()) {
            user.method_7357().method_7906(LacerationItems.BLOODWOVEN_NEEDLE, 10);
            LacerationComponents.BLOOD_COMPONENT.get(user).setPunctureCooldown();
        }
    }
    public static void useScarletMark(class_1657 user, class_1937 world, class_1268 hand) {
        user.method_6104(hand);
        user.method_5998(hand);
        class_5819 random = world.field_9229;
        // Fifteen rounds of two particles give a denser burst than the seven rounds of Sanguine
        // Lunge.
        for (int i = 0; i < 15; i++) {
            world.method_8466(LacerationParticles.BLOOD, true, user.method_23317() + (random.method_39332(-1, 1) / 2.0), (user.method_23318() + 0.5) + (random.method_39332(-2, 2) / 3.0), user.method_23321() + (random.method_39332(-1, 1) / 2.0), 0, 0, 0);
            world.method_8466(LacerationParticles.BLOOD_ALT, true, user.method_23317() + (random.method_39332(-1, 1) / 2.0), (user.method_23318() + 0.5) + (random.method_39332(-2, 2) / 3.0), user.method_23321() + (random.method_39332(-1, 1) / 2.0), 0, 0, 0);
        }
        // Particles are emitted on both sides, but daggers are only created when method_8608 is
        // false, so the spawns are not duplicated.
        if (!world.method_8608()) {
            for (int i = 0; i < 3; i++) {
                BloodDaggerEntity bloodDagger = new BloodDaggerEntity(LacerationEntities.BLOOD_DAGGER, world);
                bloodDagger.method_23327(user.method_23317(), user.method_23320() - 0.45, user.method_23321());
                bloodDagger.method_7432(user);
                // The yaw offsets are -20, 0 and +20 degrees for i = 0, 1 and 2, a fan centred on
                // where the player faces, each at speed 1.5.
                bloodDagger.method_24919(user, user.method_36455(), (user.method_36454() - 20) + (i * 20), 0, 1.5f, 0);
                world.method_8649(bloodDagger);
            }
        }
        if (!user.method_7337()) {
            // The price is 6 points of BLEED damage attributed to the player themself, taken along
            // with the cooldown only when method_7337 is false.
            user.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED, user), 6);
            LacerationComponents.BLOOD_COMPONENT.get(user).setScarletMarkCooldown();
        }
    }
    public static void useMarkingPrey(class_1657 user, class_1937 world, class_1268 hand) {
        user.method_6104(hand);
        // The stack returned here is handed to the spawned BloodWeaponEntity, so the projectile is
        // built from the item that was used.
        class_1799 stack = user.method_5998(hand);
        class_5819 random = world.field_9229;
        for (int i = 0; i < 15; i++) {
            world.method_8466(LacerationParticles.BLOOD, true, user.method_23317() + (random.method_39332(-1, 1) / 2.0), (user.method_23318() + 0.5) + (random.method_39332(-2, 2) / 3.0), user.method_23321() + (random.method_39332(-1, 1) / 2.0), 0, 0, 0);
            world.method_8466(LacerationParticles.BLOOD_ALT, true, user.method_23317() + (random.method_39332(-1, 1) / 2.0), (user.method_23318() + 0.5) + (random.method_39332(-2, 2) / 3.0), user.method_23321() + (random.method_39332(-1, 1) / 2.0), 0, 0, 0);
        }
        if (!world.method_8608()) {
            BloodWeaponEntity bloodWeapon = new BloodWeaponEntity(LacerationEntities.BLOOD_WEAPON, world, stack);
            bloodWeapon.method_23327(user.method_23317(), user.method_23320() - 0.45, user.method_23321());
            bloodWeapon.method_7432(user);
            // One projectile along the player's own pitch and yaw at speed 2, faster than each
            // Scarlet Mark dagger.
            bloodWeapon.method_24919(user, user.method_36455(), user.method_36454(), 0, 2, 0);
            world.method_8649(bloodWeapon);
        }
        if (!user.method_7337()) {
            // The same self-inflicted cost of 6 BLEED damage as Scarlet Mark, gated the same way.
            user.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED, user), 6);
            LacerationComponents.BLOOD_COMPONENT.get(user).setMarkingPreyCooldown();
        }
    }
    /**
     * The enchantment is added to newStack, the result of method_7972, and that is what is
     * returned; the stack passed in is not handed to method_7978.
     */
    static public class_1799 randomlyEnchant(class_1937 world, class_5819 random, class_1799 itemStack) {
        class_1799 newStack = itemStack.method_7972();
        // The index is drawn with bounds 0 and 4 and used directly with ENCHANTMENTS.get, so that
        // list must cover every index the draw can return.
        int index = random.method_39332(0, 4);
        // When the chosen key is absent from the registry, newStack is returned without the added
        // enchantment; otherwise it gets it at level 1.
        if (world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.ENCHANTMENTS.get(index)).isPresent())
            newStack.method_7978(world.method_30349().method_30530(class_7924.field_41265).method_40264(LacerationEnchantments.ENCHANTMENTS.get(index)).get(), 1);
        return newStack;
    }
}
