package bramelia.laceration.effect;

import java.util.Objects;

import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5253;

/**
 * Effect that lowers health each tick until it sits two points per level below max health.
 */
public class ScarletMarkEffect extends class_1291 {
	public ScarletMarkEffect(class_4081 category) {
		super(category, class_5253.class_5254.method_57173(211, 67, 74));
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		float cap = entity.method_6063() - 2 * (Objects.requireNonNull(entity.method_6112(LacerationEffects.SCARLET_MARK)).method_5578() + 1);
		// Drains health while it is above max health minus two per effect level
		if (entity.method_6032() > cap) {
			// Health drops one point per tick, but not below the cap; with 20 max health at level 0,
			// it stops once health reaches 18.
			entity.method_6033(Math.max(entity.method_6032() - 1, cap));
		}
		return true;
	}

	@Override
	public boolean method_5552(int duration, int amplifier) {
		// Runs every tick, so the drain is one point per tick until the cap is reached.
		return true;
	}
}
