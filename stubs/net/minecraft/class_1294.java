package net.minecraft;

/** Stand-in for Minecraft 1.21.1's StatusEffects: the game's effects that the mod and this stand-in name. */
public final class class_1294 {
    public static final class_6880<class_1291> field_5919 = register("blindness", new class_1291(class_4081.field_18272, 0x1F1F23));
    public static final class_6880<class_1291> field_5898 = register("absorption", new class_1291(class_4081.field_18271, 0x2552A5));
    public static final class_6880<class_1291> field_5924 = register("regeneration", new class_8636(class_4081.field_18271, 0xCD5CAB));

    private static class_6880<class_1291> register(String name, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", name), effect);
    }
}
