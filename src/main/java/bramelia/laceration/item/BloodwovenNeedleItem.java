/*
 * Defines a melee weapon whose right-click triggers at most one blood enchantment ability and
 * whose durability-style bar shows the holder's enchantment charge. createAttributeModifiers
 * supplies fixed main-hand damage and speed modifiers. The use handler asks
 * LacerationEnchantmentHelper for permission and then for which enchantment is present. The
 * client-only overrides read the local client player, so the glint, bar color and bar length
 * reflect that player's charge.
 */
package bramelia.laceration.item;

import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5253;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class BloodwovenNeedleItem extends class_1792 {
    public BloodwovenNeedleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_9285 createAttributeModifiers() {
        // Both modifiers add to the player's base values in the main hand. For example, a base
        // attack damage of 1.0 becomes 7.0, and a base attack speed of 4.0 becomes 1.6.
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(field_8006, 6.0, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(field_8001, -2.4F, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // When canUse refuses, the stack is returned without firing an ability or counting a use.
        if (!LacerationEnchantmentHelper.canUse(world, user, itemStack)) {
            return class_1271.method_22431(itemStack);
        } else {
            // The checks form a priority chain, so a stack carrying several of these enchantments
            // fires only puncture, then scarlet mark, then marking prey.
            if (LacerationEnchantmentHelper.hasPuncture(world, itemStack)) {
                LacerationEnchantmentHelper.usePuncture(user, hand);
            } else if (LacerationEnchantmentHelper.hasScarletMark(world, itemStack)){
                LacerationEnchantmentHelper.useScarletMark(user, world, hand);
            } else if (LacerationEnchantmentHelper.hasMarkingPrey(world, itemStack)) {
                LacerationEnchantmentHelper.useMarkingPrey(user, world, hand);
            }
            // The use statistic is counted whenever canUse passed, even if none of the three
            // enchantments is present.
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_22427(itemStack);
        }
    }

    @Environment(EnvType.CLIENT)
    public boolean method_7886(class_1799 stack) {
        // Outside a world there is no client player, so the glint is off.
        if (class_310.method_1551().field_1724 != null) {
            return LacerationEnchantmentHelper.enchanted(class_310.method_1551().field_1724.method_37908(), stack);
        } else {
            return false;
        }
    }

    @Environment(EnvType.CLIENT)
    public int method_31571(class_1799 stack) {
        if (class_310.method_1551().field_1724 == null) {
            // Fallback bar color when no client player exists, built from the RGB components 211,
            // 67, 74.
            return class_5253.class_5254.method_57173(211, 67, 74);
        } else {
            class_1657 user = class_310.method_1551().field_1724;
            // The last argument is true while the charge is below its maximum, so the helper can
            // pick a different color for a partial bar and a full one.
            return LacerationEnchantmentHelper.getColor(user, stack, LacerationEnchantmentHelper.getEnchantCharge(user, stack) != LacerationEnchantmentHelper.getEnchantMaxCharge(user, stack));
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int method_31569(class_1799 stack) {
        // without a client player, fall back to the default bar step
        if (class_310.method_1551().field_1724 == null) {
            return super.method_31569(stack);
        }
        class_1657 user = class_310.method_1551().field_1724;
        // The bar step runs from 0 to 13 and grows with charge. For example, charge 5 of 10 gives
        // 13 - round(6.5) = 13 - 7 = 6. Charge at or above the maximum clamps the inner value to
        // 0, which gives a full bar of 13.
        return 13 - class_3532.method_15340(Math.round(13.0f - LacerationEnchantmentHelper.getEnchantCharge(user, stack) * 13.0f / LacerationEnchantmentHelper.getMaxEnchantCharge(user, stack)), 0, 13);
    }

    public int method_7837() {
        // Enchantability value used when the item is enchanted at a table.
        return 15;
    }

    public boolean method_31567(class_1799 stack) {
        // The bar is shown at all times, even at zero charge, so the charge level stays visible.
        return true;
    }
}
