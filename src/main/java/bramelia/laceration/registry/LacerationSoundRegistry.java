/*
 * Registers seven sound events as the static fields load, each one's identifier doubling as its
 * registry name in the laceration namespace. registerLacerationSounds only logs. Calling it is
 * what loads the class and so performs the registrations.
 */
package bramelia.laceration.registry;

import bramelia.laceration.Laceration;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class LacerationSoundRegistry {
    public static final class_3414 SERRATED_CLEAVER_CRITICAL = registerSound("serrated_cleaver_critical");
    public static final class_3414 BLOODTASSLE_GLAIVE_CRITICAL = registerSound("bloodtassle_glaive_critical");
    public static final class_3414 BLOODTASSLE_GLAIVE_SWEEP = registerSound("bloodtassle_glaive_sweep");
    public static final class_3414 BLOODWOVEN_NEEDLE_CRITICAL = registerSound("bloodwoven_needle_critical");
    public static final class_3414 LACERATION_DAMAGE = registerSound("laceration_damage");
    public static final class_3414 SANGUINE_LUNGE = registerSound("sanguine_lunge");
    public static final class_3414 BLOODFEAST = registerSound("bloodfeast");

    private static class_3414 registerSound(String name){
        class_2960 identifier = class_2960.method_60655("laceration", name);
        // The event is built from the same identifier it is registered under, so the two always
        // match; for example, both are laceration:bloodfeast.
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    public static void registerLacerationSounds(){
        Laceration.LOGGER.debug("Registering Sounds for laceration");
    }
}
