package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Items: the game's items that the mod and this stand-in name. */
public final class class_1802 {
    /**
     * Only these five items exist in this stub, unlike Minecraft's Items; the iron axe here is a
     * plain item, not an axe item.
     */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8091 = register("wooden_sword", new class_1829(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8475 = register("iron_axe", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8255 = register("shield", new class_1792(new class_1792.class_1793().method_7889(1)) {
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            user.method_6019(hand);
            return class_1271.method_22428(user.method_5998(hand));
        }

        @Override
        public int method_7881(class_1799 stack, class_1309 user) {
            return 72000;
        }
    });

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }
}
