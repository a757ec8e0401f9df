/*
 * Registers four particle types into class_7923.field_41180 under the laceration namespace when
 * the interface initializes, each created by FabricParticleTypes.simple().
 */
package bramelia.laceration.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationParticles {

    class_2400 BLOOD = registerParticle("blood", FabricParticleTypes.simple());
    class_2400 BLOOD_ALT = registerParticle("blood_alt", FabricParticleTypes.simple());
    /**
     * The constant is BLOOD_CRIT, but the registry id is blood_critical_hit, and that id string is
     * what the registry stores.
     */
    class_2400 BLOOD_CRIT = registerParticle("blood_critical_hit", FabricParticleTypes.simple());
    class_2400 BLOOD_SWEEP_ATTACK = registerParticle("blood_sweep_attack", FabricParticleTypes.simple());

    private static class_2400 registerParticle(String name, class_2400 type) {
        // Returns the registered type, so each constant is the same object the registry holds.
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("laceration",name), type);
    }

    // Calling this loads the interface, which registers the particle types above.
    static void registerLacerationParticles() {}
}
