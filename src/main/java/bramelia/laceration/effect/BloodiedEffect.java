/*
 * Defines a status effect that asks to tick every tick, but each tick changes nothing on the
 * entity.
 */
package bramelia.laceration.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5253;

public class BloodiedEffect extends class_1291 {
	public BloodiedEffect(class_4081 category) {
		super(category, class_5253.class_5254.method_57173(211, 67, 74));
	}

	/**
	 * Returns true without touching the entity. The effect has no per-tick behavior of its own.
	 */
	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		return true;
	}

	@Override
	public boolean method_5552(int duration, int amplifier) {
		return true;
	}
}
