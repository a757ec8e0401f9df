/*
 * Registers seven sound events into class_7923.field_41172 when the interface initializes. Each
 * event is created by class_3414.method_47908 from the same identifier it is registered under, so
 * the event's id and its registry key always match.
 */
package bramelia.laceration.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public interface LacerationSoundEvents {

    class_3414 BLOODFEAST = registerSound(class_2960.method_60655("laceration", "bloodfeast"));
    class_3414 BLOODTASSLE_GLAIVE_CRITICAL = registerSound(class_2960.method_60655("laceration", "bloodtassle_glaive_critical"));
    class_3414 BLOODTASSLE_GLAIVE_SWEEP = registerSound(class_2960.method_60655("laceration", "bloodtassle_glaive_sweep"));
    class_3414 BLOODWOVEN_NEEDLE_CRITICAL = registerSound(class_2960.method_60655("laceration", "bloodwoven_needle_critical"));
    class_3414 LACERATION_DAMAGE = registerSound(class_2960.method_60655("laceration", "laceration_damage"));
    class_3414 SANGUINE_LUNGE = registerSound(class_2960.method_60655("laceration", "sanguine_lunge"));
    class_3414 SERRATED_CLEAVER_CRITICAL = registerSound(class_2960.method_60655("laceration", "serrated_cleaver_critical"));

    /**
     * Takes a full identifier rather than a name, so the caller builds it. For BLOODFEAST, both
     * the key and the sound use laceration:bloodfeast.
     */
    private static class_3414 registerSound(class_2960 id) {
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    // Calling this loads the interface, which registers the sounds above.
    static void registerLacerationSounds() {}
}
