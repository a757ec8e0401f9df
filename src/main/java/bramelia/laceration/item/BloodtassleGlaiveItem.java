package bramelia.laceration.item;

import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/**
 * Polearm whose right-click fires the Sanguine Lunge; its bar and glint reflect the client
 * player's blood charge, as the needle's do.
 */
public class BloodtassleGlaiveItem extends class_1792 {
    /**
     * Adds no state: the charge that drives the lunge, the bar and the glint lives in the player's
     * blood component, not in the item or the stack.
     */
    public BloodtassleGlaiveItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Adds 7.5 to attack damage and -2.7 to attack speed, both as flat additions and both only
     * while held in the main hand.
     */
    public static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(field_8006, 7.5, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(field_8001, -2.7F, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // When canUse refuses, the result is not accepted and nothing else runs: no velocity, no
        // cooldown, no stat, no health cost (see AbilitiesTest's charge of 799 against 800).
        if (!LacerationEnchantmentHelper.canUse(world, user, itemStack)) {
            return class_1271.method_22431(itemStack);
        } else {
            // Without the Sanguine Lunge enchantment the use is still accepted and counted, but
            // the player neither lunges nor enters use.
            if (LacerationEnchantmentHelper.hasSanguineLunge(world, itemStack)) {
                LacerationEnchantmentHelper.useSanguineLunge(user, hand);
                // The glaive stays in use while the lunge runs, which raises the arm
                // (BipedEntityModelMixin).
                user.method_6019(hand);
            }
            // Counted on every accepted use, whether or not a lunge ran.
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_22427(itemStack);
        }
    }

    /**
     * In use for the 10 ticks of the lunge.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // AbilitiesTest expects the player out of use after exactly 10 ticks, so this must change
        // together with the lunge's own length.
        return 10;
    }

    /**
     * The bar and glint work as the needle's: they show the client player's charge of the stack's
     * first enchantment.
     */
    @Environment(EnvType.CLIENT)
    public boolean method_7886(class_1799 stack) {
        return LacerationItems.BLOODWOVEN_NEEDLE.method_7886(stack);
    }

    @Environment(EnvType.CLIENT)
    public int method_31571(class_1799 stack) {
        return LacerationItems.BLOODWOVEN_NEEDLE.method_31571(stack);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int method_31569(class_1799 stack) {
        // With no client player the needle reports a full bar in its full colour and no glint;
        // ClientTest relies on that.
        return LacerationItems.BLOODWOVEN_NEEDLE.method_31569(stack);
    }

    public int method_7837() {
        return 15;
    }

    public boolean method_31567(class_1799 stack) {
        return true;
    }
}
