/*
 * Registry keys for two damage types in the laceration namespace, plus a helper that turns a key
 * into a damage source for a given world.
 */
package bramelia.laceration.registry;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class LacerationDamageTypeRegistry {
    public static final class_5321<class_8110> LACERATION = class_5321.method_29179(class_7924.field_42534,
            class_2960.method_60655("laceration", "laceration"));
    public static final class_5321<class_8110> BLEED = class_5321.method_29179(class_7924.field_42534,
            class_2960.method_60655("laceration", "bleed"));
    public static class_1282 source(class_1937 world, class_5321<class_8110> key) {
        // Looks the key up in the world's damage type registry on each call, so the type must
        // exist there; each call returns a new source object.
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }
}
