/*
 * A lighter form of bleeding. Every 30 ticks of remaining duration it sprays blood particles and
 * deals a fixed half point of bleed damage. If the entity survives, it plays a quieter,
 * higher-pitched sound.
 */
package bramelia.laceration.effect;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5253;
import net.minecraft.class_5819;

public class GashEffect extends class_1291 {
    public GashEffect(class_4081 category) {
        super(category, class_5253.class_5254.method_57173(211, 67, 74));
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_5819 random = entity.method_37908().field_9229;

        // Gives ten particles in total, placed up to half a block out sideways and about -0.17 to
        // 1.17 blocks up.
        for (int i = 0; i < 5; i ++) {
            entity.method_37908().method_8466(LacerationParticles.BLOOD, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
            entity.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
        }
        // The damage is always 0.5, and the amplifier is ignored, unlike the bleed effect, which
        // deals 1 + amplifier. The damage uses the bleed damage type.
        entity.method_5643(LacerationDamageTypes.source(entity.method_37908(), LacerationDamageTypes.BLEED), 0.5F);
        // Volume 0.3 and pitch 1.5, compared with 0.6 and 1 for bleeding. It plays only if the
        // entity is still alive.
        if (entity.method_5805()) entity.method_5783(LacerationSoundEvents.LACERATION_DAMAGE, 0.3F, 1.5F);
        return true;
    }

    /**
     * Same 30-tick rhythm as bleeding. With 60 ticks left, it fires at 60 and 30.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % 30 == 0;
    }
}
