/*
 * A thrown blood weapon that carries an item stack and an in-ground flag in tracked data. In
 * flight it moves by its velocity; on a block hit it sets the flag and stays put. On a living hit
 * it stamps the target's mark component with its item and a 600-tick duration, applies prey, then
 * removes itself. The server also removes it after 2000 ticks, or while grounded once the owner's
 * marking-prey charge is full. Blood particles burst on removal.
 */
package bramelia.laceration.entity;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

public class BloodWeaponEntity extends class_1676 {
	/**
	 * Tracked item stack. The entity hit copies it into the target's mark component.
	 */
	public static final class_2940<class_1799> ITEM = class_2945.method_12791(BloodWeaponEntity.class, class_2943.field_13322);
	/**
	 * Tracked flag that is true once a block has been hit. It stops movement and further hits.
	 */
	public static final class_2940<Boolean> IN_GROUND = class_2945.method_12791(BloodWeaponEntity.class, class_2943.field_13323);

	public BloodWeaponEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
		super(entityType, world);
		// The superclass constructor has already registered the defaults, so this set only
		// overwrites the item.
		field_6011.method_12778(ITEM, getDefaultItemStack());
	}

	/**
	 * Constructor that takes an explicit stack, which is then recorded on the target it marks.
	 */
	public BloodWeaponEntity(class_1299<? extends class_1676> entityType, class_1937 world, class_1799 stack) {
		super(entityType, world);
		field_6011.method_12778(ITEM, stack);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		if (!method_37908().method_8608()) {
			if (this.field_6012 > 2000) method_31472();

			// Removes a grounded weapon once the player owner's marking-prey charge is at its
			// maximum. A weapon still in flight is kept.
			if (field_6011.method_12789(IN_GROUND) && method_24921() instanceof class_1657 && LacerationComponents.BLOOD_COMPONENT.get(method_24921()).markingPreyCharge >= BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
				method_31472();
			}
		}

		class_239 result = class_1675.method_49997(this, this::method_26958);
		if (result.method_17783() == class_239.class_240.field_1331) {
			method_7454((class_3966) result);
		}
		else if (result.method_17783() == class_239.class_240.field_1332) {
			method_24920((class_3965) result);
		}
		// Skipping the move while grounded keeps the weapon fixed where it struck.
		if (!field_6011.method_12789(IN_GROUND)) method_5814(method_23317() + method_18798().method_10216(), method_23318() + method_18798().method_10214(), method_23321() + method_18798().method_10215());

		method_5852();
	}

	/**
	 * Excludes the owner, and once grounded it excludes everything.
	 */
	@Override
	protected boolean method_26958(class_1297 entity) {
		return entity != method_24921() && super.method_26958(entity) && !field_6011.method_12789(IN_GROUND);
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		class_1297 owner = method_24921();
		class_1282 damageSource = method_48923().method_48796(LacerationDamageTypes.LACERATION, owner);
		class_1297 target = entityHitResult.method_17782();

		// Marks the owner as attacking the target. A player owner's bloodied count rises even if
		// the damage then fails.
		if (owner instanceof class_1309) {
			((class_1309) owner).method_6114(target);
			if (owner instanceof class_1657) LacerationComponents.BLOOD_COMPONENT.get(owner).incrementBloodied();
		}
		if (target.method_5643(damageSource, 3)) {
			if (target instanceof class_1309) {
				class_5819 random = method_37908().field_9229;
				for (int i = 0; i < 10; i ++) {
					method_37908().method_8466(LacerationParticles.BLOOD, true, method_23317() + random.method_39332(-1, 1) / 2.0, method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
					method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, method_23317() + random.method_39332(-1, 1) / 2.0, method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
				}
				// The mark and the prey effect both last 600 ticks, so they expire together.
				LacerationComponents.MARK_COMPONENT.get(target).setMarkStack(field_6011.method_12789(ITEM));
				LacerationComponents.MARK_COMPONENT.get(target).setDuration(600);
				((class_1309) target).method_6092(new class_1293(LacerationEffects.PREY, 600, 0));
				if (method_37908() instanceof class_3218) class_1890.method_60107(((class_3218) method_37908()), ((class_1309) target), damageSource);
				// The weapon is removed only after a living target took the damage. A failed hit
				// or a non-living target leaves it in flight.
				method_31472();
			}
		}

		super.method_7454(entityHitResult);
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		// Sets the flag before calling the superclass, so the next tick already sees the weapon as
		// grounded.
		field_6011.method_12778(IN_GROUND, true);
		super.method_24920(blockHitResult);
	}

	@Override
	public void method_36209() {
		// Particles appear only for this one removal reason. Both removal paths in this class go
		// through discard.
		if (method_35049() == class_1297.class_5529.field_26999) {
			class_5819 random = method_37908().field_9229;
			for (int i = 0; i < 10; i ++) {
				method_37908().method_8466(LacerationParticles.BLOOD, true, method_23317() + random.method_39332(-1, 1) / 2.0, method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
				method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, method_23317() + random.method_39332(-1, 1) / 2.0, method_23318() + 0.5 + (random.method_39332(-2, 2) / 3.0), method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
			}
		}
	}

	/**
	 * Defaults are an item stack and false, which the constructors then overwrite as needed.
	 */
	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		builder.method_56912(ITEM, getDefaultItemStack());
		builder.method_56912(IN_GROUND, false);
	}

	private class_1799 getDefaultItemStack() {
		return new class_1799(LacerationItems.BLOODTASSLE_GLAIVE);
	}

	@Override
	public void method_5749(class_2487 nbt) {

	}

	@Override
	public void method_5652(class_2487 nbt) {

	}

}
