/*
 * Holds registry keys for four damage types under the laceration namespace, plus two helpers that
 * turn a key into a damage source through the world's method_48963 factory. One helper takes an
 * attacking entity and one does not.
 */
package bramelia.laceration.registry;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public interface LacerationDamageTypes {

    class_5321<class_8110> BLEED = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("laceration", "bleed"));
    class_5321<class_8110> LACERATION = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("laceration", "laceration"));
    class_5321<class_8110> CLEAVE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("laceration", "cleave"));
    class_5321<class_8110> PIERCE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("laceration", "pierce"));

    /**
     * Variant without an attacker: only the key goes to method_48795.
     */
    static class_1282 source(class_1937 world, class_5321<class_8110> key) {
        return world.method_48963().method_48795(key);
    }

    /**
     * Same lookup as above, but the key and the attacker go together to method_48796.
     */
    static class_1282 source(class_1937 world, class_5321<class_8110> key, class_1297 attacker) {
        return world.method_48963().method_48796(key, attacker);
    }
}
