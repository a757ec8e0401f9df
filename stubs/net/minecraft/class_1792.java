/*
 * Settings keep only stack size, food and attribute modifiers, and an item has no durability here.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Item. */
public class class_1792 implements class_1935 {
    public static final class_2960 field_8006 = class_2960.method_60655("minecraft", "base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60655("minecraft", "base_attack_speed");
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_6880.class_6883<class_1792> method_40131() {
        return class_7923.field_41178.method_47983(this);
    }

    public class_4174 food() {
        return settings.food;
    }

    public class_9285 attributeModifiers() {
        return settings.attributeModifiers;
    }

    public int maxCount() {
        return settings.maxCount;
    }

    /** A food starts being eaten if the user can eat it; other items do nothing. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (settings.food != null && (settings.food.canAlwaysEat() || user.method_7344().method_7587())) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }
        return class_1271.method_22430(stack);
    }

    /** Ends a use: a food feeds a player and is used up, one of the stack. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (settings.food != null) {
            if (user instanceof class_1657 player) {
                player.method_7344().method_7585(settings.food.nutrition(), settings.food.saturation());
                if (!player.method_7337()) stack.method_7934(1);
            } else {
                stack.method_7934(1);
            }
        }
        return stack;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return settings.food == null ? 0 : (int) (settings.food.eatSeconds() * 20.0F);
    }

    public float getBonusAttackDamage(class_1297 target, float baseAttackDamage, class_1282 source) {
        return 0.0F;
    }

    public class_2561 method_7864(class_1799 stack) {
        class_2561 itemName = stack.method_57824(class_9334.field_50239);
        if (itemName != null) return itemName;
        class_2960 id = class_7923.field_41178.method_10221(this);
        return class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832());
    }

    public boolean method_7886(class_1799 stack) {
        return !stack.enchantments().isEmpty();
    }

    /**
     * These are fixed values for a full bar that is never shown, while the game shows the bar once
     * the stack is damaged and sizes and colors it by the durability left.
     */
    public boolean method_31567(class_1799 stack) {
        return false;
    }

    public int method_31569(class_1799 stack) {
        return 13;
    }

    public int method_31571(class_1799 stack) {
        return class_5253.class_5254.method_57173(0, 255, 0);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        private int maxCount = 64;
        private class_4174 food;
        private class_9285 attributeModifiers = new class_9285(java.util.List.of());

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * The rarity is dropped, while the game keeps it to color the item's name.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }
    }
}
