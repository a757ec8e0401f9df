/*
 * A thrown blood dagger that moves itself each tick. It tests for a hit along its velocity,
 * dispatches entity and block hits, then advances its position. Hitting an entity deals laceration
 * damage, applies scarlet mark for 400 ticks and runs enchantment post-damage hooks. Hitting a
 * block removes it, and the server removes it once it passes 2000 ticks of age.
 */
package bramelia.laceration.entity;

import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

public class BloodDaggerEntity extends class_1676 {

	public BloodDaggerEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * The collision test runs before the move, so a hit is found along this tick's path before the
	 * dagger passes through it.
	 */
	@Override
	public void method_5773() {
		super.method_5773();

		// The server alone discards after 2000 ticks, but the rest of this tick still runs.
		if (!method_37908().method_8608() && this.field_6012 > 2000) method_31472();

		class_239 result = class_1675.method_49997(this, this::method_26958);
		if (result.method_17783() == class_239.class_240.field_1331) {
			method_7454((class_3966) result);
		}
		else if (result.method_17783() == class_239.class_240.field_1332) {
			method_24920((class_3965) result);
		}
		// Moves by exactly one velocity step, with no drag or gravity applied here.
		method_5814(method_23317() + method_18798().method_10216(), method_23318() + method_18798().method_10214(), method_23321() + method_18798().method_10215());

		// Lets blocks the dagger now overlaps react to it.
		method_5852();
	}

	/**
	 * Never hits its own thrower, plus whatever the superclass excludes.
	 */
	@Override
	protected boolean method_26958(class_1297 entity) {
		return entity != method_24921() && super.method_26958(entity);
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		class_1297 owner = method_24921();
		class_1282 damageSource = method_48923().method_48796(LacerationDamageTypes.LACERATION, owner);
		class_1297 target = entityHitResult.method_17782();

		if (owner instanceof class_1309) {
			((class_1309) owner).method_6114(target);
			if (owner instanceof class_1657) LacerationComponents.BLOOD_COMPONENT.get(owner).incrementBloodied();
		}
		// Everything after this runs only if the 3 damage actually landed. Particles, mark and
		// hooks apply only to living targets.
		if (target.method_5643(damageSource, 3)) {
			if (target instanceof class_1309) {
				class_5819 random = method_37908().field_9229;
				// Ten passes with two particles each give twenty particles.
				for (int i = 0; i < 10; i ++) {
					method_37908().method_8466(LacerationParticles.BLOOD, true, method_23317() + random.method_39332(-1, 1) / 2.0, method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
					method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, method_23317() + random.method_39332(-1, 1) / 2.0, method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
				}
				((class_1309) target).method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 0));
				// Enchantment post-damage hooks need a server world, so they are skipped on the
				// client.
				if (method_37908() instanceof class_3218) class_1890.method_60107(((class_3218) method_37908()), ((class_1309) target), damageSource);
			}
		}

		// The dagger is not removed here; the superclass decides what follows.
		super.method_7454(entityHitResult);
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		method_31472();
		super.method_24920(blockHitResult);
	}

	/**
	 * Registers no tracked data of its own.
	 */
	@Override
	protected void method_5693(class_2945.class_9222 builder) {

	}

	/**
	 * Restores only what the superclass saves.
	 */
	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
	}

	/**
	 * Saves only what the superclass saves.
	 */
	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
	}
}
