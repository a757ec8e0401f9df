/*
 * Every registry is keyed by its "minecraft" id, except items, which use the shared item key.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft 1.21.1's Registries: the game's static registries that the mod fills. */
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_2400> field_41180 = create("particle_type");
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab");
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = create("enchantment_entity_effect_type");

    private static <T> class_2378<T> create(String name) {
        return new class_2378<>(class_5321.method_29180(class_2960.method_60655("minecraft", name)));
    }
}
