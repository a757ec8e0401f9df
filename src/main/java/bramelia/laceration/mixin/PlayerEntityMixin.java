/*
 * Hooks player damage and attack logic for the mod's blood weapons. Taking damage charges the
 * BLOOD_COMPONENT. During an attack the mixin plays weapon-specific critical and sweep sounds,
 * applies bleed from the cleaver, and swaps in blood particles. While a held BLOOD_WEAPON has
 * marking prey and markingPreyCharge is below MAX_MARKING_PREY_CHARGE, several wrappers fall back
 * to base attributes, an empty stack or vanilla particles, so the weapon acts unenhanced until
 * charged. SCARLET_MARK lowers the max health read by one player method.
 */
package bramelia.laceration.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.client.LacerationClient;
import bramelia.laceration.item.BloodtassleGlaiveItem;
import bramelia.laceration.item.BloodwovenNeedleItem;
import bramelia.laceration.item.SerratedCleaverItem;
import bramelia.laceration.packet.AddLacerationCritParticlesPayload;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;
import bramelia.laceration.registry.LacerationTags;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

	// charge the player's blood weapons when they take damage
	@Inject(method = "method_5643", at = @At("HEAD"))
	private void chargeBloodWeapons(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// The charge equals four times the incoming amount, truncated, so 2.5 damage charges 10.
		// Because this runs at the head, damage that the handler later rejects still charges.
		LacerationComponents.BLOOD_COMPONENT.get(this).chargeIfNotFull((int) (4 * amount));
	}

    @Inject(method = "method_7324", at = @At("HEAD"))
    private void applyLacerationAttackEffects(class_1297 target, CallbackInfo ci) {
        class_1799 stack = this.method_6047();
		class_1657 player = (class_1657) (Object) this;
		// Effects are skipped while marking prey is present and still uncharged; with the charge
		// full, they apply as usual.
		if (!LacerationEnchantmentHelper.hasMarkingPrey(player.method_37908(), stack) || LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge >= BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
		    // Recomputes the critical-hit conditions at the start of the attack. These are:
		    // cooldown above 0.9, falling, airborne, not climbing, not in water, not blinded, not
		    // riding, a living target and not sprinting.
		    boolean critical = player.method_7261(0.5f) > 0.9f && player.field_6017 > 0 && !player.method_24828() && !player.method_6101() && !player.method_5799() && !player.method_6059(class_1294.field_5919)
					&& !player.method_5765() && target instanceof class_1309 && !player.method_5624();
			if (critical) {
				if (stack.method_7909() instanceof SerratedCleaverItem) {
					method_56078(LacerationSoundEvents.SERRATED_CLEAVER_CRITICAL);
					// chains into bleed
					if (target instanceof class_1657) {
						// Players take 0.5 bleed damage at once instead of the effect, while other
						// living targets get BLEED for 200 ticks.
						target.method_5643(LacerationDamageTypes.source(target.method_37908(), LacerationDamageTypes.BLEED, this), 0.5F);
					} else if (target instanceof class_1309 livingEntity) {
						livingEntity.method_6092(new class_1293(LacerationEffects.BLEED, 200, 0));
					}
				}
				if (stack.method_7909() instanceof BloodtassleGlaiveItem) {
					method_56078(LacerationSoundEvents.BLOODTASSLE_GLAIVE_CRITICAL);
				}
				if (stack.method_7909() instanceof BloodwovenNeedleItem) {
					method_56078(LacerationSoundEvents.BLOODWOVEN_NEEDLE_CRITICAL);
				}
			} else if (player.method_7261(0.5f) > 0.9f && !critical && !player.method_5624() && player.method_24828() && (player.field_5973 - player.field_6039) < player.method_6029()) {
				if (stack.method_7909() instanceof BloodtassleGlaiveItem) {
					method_56078(LacerationSoundEvents.BLOODTASSLE_GLAIVE_SWEEP);
				}
			}
		}
	}


	/**
	 * The first attribute lookup in the attack is replaced by the base attack damage. This
	 * discards the held weapon's modifiers while marking prey is uncharged.
	 */
	@WrapOperation(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_45325(Lnet/minecraft/class_6880;)D", ordinal = 0))
	private double thrownItemAttackDamage(class_1657 instance, class_6880 attribute, Operation<Double> original) {
			class_1799 stack = instance.method_59958();
			if (stack.method_31573(LacerationTags.BLOOD_WEAPON) && LacerationEnchantmentHelper.hasMarkingPrey(instance.method_37908(), stack) && LacerationComponents.BLOOD_COMPONENT.get(instance).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
				return instance.method_45326(class_5134.field_23721);
			}
		return original.call(instance, attribute);
	}

	/**
	 * The same rule applies to the cooldown calculation, which uses base attack speed instead of
	 * the weapon's modified speed.
	 */
	@WrapOperation(method = "method_7279", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_45325(Lnet/minecraft/class_6880;)D"))
	private double thrownItemAttackSpeed(class_1657 instance, class_6880 attribute, Operation<Double> original) {
			class_1799 stack = instance.method_59958();
			if (stack.method_31573(LacerationTags.BLOOD_WEAPON) && LacerationEnchantmentHelper.hasMarkingPrey(instance.method_37908(), stack) && LacerationComponents.BLOOD_COMPONENT.get(instance).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
				return instance.method_45326(class_5134.field_23723);
			}
		return original.call(instance, attribute);
	}

	// blood weapons with marking prey can't sweep until it is charged
	@WrapOperation(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_5998(Lnet/minecraft/class_1268;)Lnet/minecraft/class_1799;", ordinal = 0))
	private class_1799 preventSweeping(class_1657 instance, class_1268 hand, Operation<class_1799> original) {
		// The check reads the hand directly. Returning the empty stack makes the later sweep test
		// see no weapon.
		class_1799 stack = instance.method_5998(hand);
		if (stack.method_31573(LacerationTags.BLOOD_WEAPON) && LacerationEnchantmentHelper.hasMarkingPrey(instance.method_37908(), stack) && LacerationComponents.BLOOD_COMPONENT.get(instance).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
			return class_1799.field_8037;
		}
		return original.call(instance, hand);
	}

	// force the game to allow glaives, needles and cleavers to sweep
    @WrapOperation(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7909()Lnet/minecraft/class_1792;", ordinal = 1))
    private class_1792 allowGlaivesAndNeedlesToSweep(class_1799 instance, Operation<class_1792> original) {
        // A fixed vanilla item is returned so the later item-type test for sweeping passes for
        // these three weapons.
        if (instance.method_7909() instanceof BloodtassleGlaiveItem || instance.method_7909() instanceof BloodwovenNeedleItem || instance.method_7909() instanceof SerratedCleaverItem) {
            return class_1802.field_8091;
        } else {
            return original.call(instance);
        }
	}

	@WrapOperation(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7263()V"))
	private void spawnBloodSweepParticles(class_1657 instance, Operation<Void> original) {
		// The blood sweep particle replaces the vanilla one for LACERATION_WEAPON stacks unless
		// uncharged marking prey suppresses it.
		if (instance.method_6047().method_31573(LacerationTags.LACERATION_WEAPON)
				&& (!LacerationEnchantmentHelper.hasMarkingPrey(instance.method_37908(), instance.method_6047()) || LacerationComponents.BLOOD_COMPONENT.get(instance).markingPreyCharge >= BloodWeaponComponent.MAX_MARKING_PREY_CHARGE)) {
			// The offset is one block ahead along the yaw. At yaw 0, offsetX = -sin 0 = 0 and
			// offsetZ = cos 0 = 1, which gives one block toward +Z.
			double offsetX = -class_3532.method_15374(method_36454() * (float) (Math.PI / 180.0));
			double offsetZ = class_3532.method_15362(method_36454() * (float) (Math.PI / 180.0));

			// Particles are spawned only from a server world, which forwards them to clients.
			if (this.method_37908() instanceof class_3218 serverWorld) {
				serverWorld.method_14199(LacerationParticles.BLOOD_SWEEP_ATTACK, this.method_23317() + offsetX, this.method_23323(0.5), this.method_23321() + offsetZ, 0, offsetX, 0.0, offsetZ, 0.0);
			}
		} else {
			original.call(instance);
		}
	}

	@WrapOperation(method = "method_7324", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7277(Lnet/minecraft/class_1297;)V"))
	private void spawnBloodCritParticles(class_1657 instance, class_1297 target, Operation<Void> original) {
		// Uncharged marking prey keeps the vanilla crit particles, matching the other suppression
		// checks.
		if (instance.method_6047().method_31573(LacerationTags.BLOOD_WEAPON) && LacerationEnchantmentHelper.hasMarkingPrey(instance.method_37908(), instance.method_6047()) && LacerationComponents.BLOOD_COMPONENT.get(instance).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
			original.call(instance, target);
		} else if (instance.method_6047().method_31573(LacerationTags.LACERATION_WEAPON)) {
			// sends a custom packet to tell the client to render particles
			for (class_1657 player : instance.method_37908().method_18456()) {
				// Each server player in the same world receives the target's entity id so its
				// client can draw blood crit particles on that entity.
				if (player instanceof class_3222)
				ServerPlayNetworking.send((class_3222) player, new AddLacerationCritParticlesPayload(target.method_5628()));
			}
			// Local client player spawns the particles directly, through a client class and only in
			// a client world, so a dedicated server, which lacks the client's classes, never
			// resolves them.
			if (instance.method_37908().method_8608()) {
				LacerationClient.addBloodCritParticles(instance, target);
			}
		} else {
			original.call(instance, target);
		}
	}

    // subtracts 2 health points per scarlet mark level
    @WrapOperation(method = "method_7317", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6063()F"))
    private float scarletMarkAdjustMaxHealth(class_1657 instance, Operation<Float> original) {
        // Each level removes 2 points: amplifier 0 subtracts 2 and amplifier 1 subtracts 4, so 20
        // becomes 16. requireNonNull is reached only after the effect was confirmed present.
        if (instance.method_6059(LacerationEffects.SCARLET_MARK)) {
            return instance.method_6063() - (2 * (Objects.requireNonNull(instance.method_6112(LacerationEffects.SCARLET_MARK)).method_5578() + 1));
        } else {
            return original.call(instance);
        }
    }
}
