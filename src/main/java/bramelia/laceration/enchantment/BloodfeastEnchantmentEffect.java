/*
 * Rewards a player for a kill once their bloodfeast charge is full. It heals the player, feeds
 * them, starts the bloodfeast cooldown and adds to the bloodied count, all through the blood
 * component. The codec serializes a single level-based amount.
 */
package bramelia.laceration.enchantment;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record BloodfeastEnchantmentEffect(class_9704 amount) implements class_9721 {
	/**
	 * Reads and writes one field, "amount", with the level-based value codec.
	 */
	public static final MapCodec<BloodfeastEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
		return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(BloodfeastEnchantmentEffect::amount)).apply(instance, BloodfeastEnchantmentEffect::new);
	});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
		// Each condition must hold: the owner exists and is a player, the target is already dead,
		// and the charge has reached the maximum.
		if (entity instanceof class_1309 target) {
			if (context.comp_2684() != null && context.comp_2684() instanceof class_1657 && !target.method_5805() && LacerationComponents.BLOOD_COMPONENT.get(context.comp_2684()).bloodfeastCharge >= BloodWeaponComponent.MAX_BLOODFEAST_CHARGE) {
				target.method_5783(LacerationSoundEvents.BLOODFEAST, 0.6F, 1);
				// A player kill heals a flat 10 and grants an effect for 200 ticks at amplifier 3.
				if (target instanceof class_1657) {
					context.comp_2684().method_6025(10);
					context.comp_2684().method_6092(new class_1293(class_1294.field_5898, 200, 3));
				} else context.comp_2684().method_6025(target.method_6063() / 3);
				((class_1657) context.comp_2684()).method_7344().method_7585(3, 0.5F);
				// The cooldown starts and the bloodied count rises only after a reward has been
				// given.
				LacerationComponents.BLOOD_COMPONENT.get(context.comp_2684()).setBloodfeastCooldown();
				LacerationComponents.BLOOD_COMPONENT.get(context.comp_2684()).incrementBloodied();
			}
		}
	}

	@Override
	public MapCodec<? extends class_9721> method_60219() {
		return CODEC;
	}
}
