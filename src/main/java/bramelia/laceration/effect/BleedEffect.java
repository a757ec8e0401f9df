/*
 * Bleeds a living entity on a fixed timer. Every 30 ticks of remaining duration it sprays blood
 * particles around the entity, then deals bleed damage that grows with the amplifier. A sound
 * plays only if the entity survives the hit.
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

public class BleedEffect extends class_1291 {
	public BleedEffect(class_4081 category) {
		super(category, class_5253.class_5254.method_57173(211, 67, 74));
	}

	/**
	 * Runs only on the ticks that the duration check below allows.
	 */
	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		class_5819 random = entity.method_37908().field_9229;

		// Five passes with two particles each give ten particles. Horizontal offsets are -1, 0 or
		// 1 divided by 2, so -0.5, 0 or 0.5 blocks. Vertical offsets are -2 to 2 divided by 3,
		// added to half a block, so from about -0.17 to 1.17.
		for (int i = 0; i < 5; i ++) {
			entity.method_37908().method_8466(LacerationParticles.BLOOD, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
			entity.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, entity.method_23317() + random.method_39332(-1, 1) / 2.0, entity.method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), entity.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
		}
		// Level I (amplifier 0) deals 1 damage, and amplifier 2 deals 3.
		entity.method_5643(LacerationDamageTypes.source(entity.method_37908(), LacerationDamageTypes.BLEED), 1 + amplifier);
		// This check runs after the damage, so a fatal tick plays no sound.
		if (entity.method_5805()) entity.method_5783(LacerationSoundEvents.LACERATION_DAMAGE, 0.6F, 1);

		return true;
	}

	/**
	 * Fires when the remaining duration is a multiple of 30. With 90 ticks left, it fires at 90,
	 * 60 and 30.
	 */
	@Override
	public boolean method_5552(int duration, int amplifier) {
		return duration % 30 == 0;
	}
}
