/*
 * Replaces, inside class_3222's attack method, the call to PlayerEntity.attack(Entity) with a full
 * melee-hit routine, so that the SerratedCleaverItem, BloodtassleGlaiveItem and
 * BloodwovenNeedleItem can change the sweep and critical sounds, and so the cleaver can add a
 * laceration effect on a critical. redirectAttack first checks the target, then works out base
 * damage and enchantment damage scaled by attack charge, and then resets the cooldown. Next it
 * decides on sprint knockback, critical and sweep, and makes one damage call on the target. A
 * successful call leads to knockback, sweep hits, a velocity resync, critical effects, sounds,
 * enchantment hooks, statistics, fire and particles. A failed call plays a miss sound and undoes
 * any fire that was set only for the attack. The mod's registries supply the custom sounds, the
 * damage type and the effect.
 */
package bramelia.laceration.mixin;

import java.util.Iterator;
import java.util.List;

import bramelia.laceration.item.BloodtassleGlaiveItem;
import bramelia.laceration.item.BloodwovenNeedleItem;
import bramelia.laceration.item.SerratedCleaverItem;
import bramelia.laceration.registry.LacerationDamageTypeRegistry;
import bramelia.laceration.registry.LacerationEffectRegistry;
import bramelia.laceration.registry.LacerationSoundRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1508;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin applies this abstract class to class_3222. The Redirect's target string selects the
 * PlayerEntity.attack(Entity) invocation inside that class's attack method, and redirectAttack
 * runs in its place, receiving the receiver and the argument of that call.
 */
@Mixin(class_3222.class)
abstract class AttackRedirector {

    // Replaces the player attack so the laceration weapons get their own sweep and critical effects.
    @Redirect(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;attack(Lnet/minecraft/entity/Entity;)V"))
    public void redirectAttack(class_1657 playerEntity, class_1297 target) {
        // These two early returns leave without resetting the cooldown and without sound, damage
        // or exhaustion. A target rejected here therefore does not use up the player's charge.
        if (!target.method_5732()) return;
        if (target.method_5698(playerEntity)) return;

        float damage = (float) playerEntity.method_26825(class_5134.field_23721);
        float enchantmentDamage;
        if (target instanceof class_1309) {
            // Living targets pass their own method_6046 value to class_1890.method_8218. Every
            // other entity uses class_1310.field_6290 instead, so the enchantment bonus is still
            // computed for it.
            enchantmentDamage = class_1890.method_8218(playerEntity.method_6047(), ((class_1309)target).method_6046());
        } else {
            enchantmentDamage = class_1890.method_8218(playerEntity.method_6047(), class_1310.field_6290);
        }

        float cooldownProgress = playerEntity.method_7261(0.5F);
        // Scales base damage by charge squared. For example, cooldownProgress = 0.5 gives
        // 0.2 + 0.25 * 0.8 = 0.4, and a full charge of 1.0 keeps the whole value.
        damage *= 0.2F + cooldownProgress * cooldownProgress * 0.8F;
        // Enchantment damage scales linearly with charge rather than by its square. For example,
        // 3.0 at charge 0.5 becomes 1.5.
        enchantmentDamage *= cooldownProgress;
        // Runs only after cooldownProgress has been read, so the charge used above is the value from
        // before this call.
        playerEntity.method_7350();
        // When both damage values are zero or below, the whole block is skipped. No hit is
        // attempted, and no sound or exhaustion follows, although the cooldown has already been
        // reset above.
        if (damage > 0.0F || enchantmentDamage > 0.0F) {
            // The 0.9 threshold makes an almost full charge count as full. fullyCharged gates the
            // sprint knockback, the critical, the sweep and the strong-hit sound.
            boolean fullyCharged = cooldownProgress > 0.9F;
            boolean sprintKnockback = false;
            int knockback = 0;
            // Knockback starts from the enchantment level that class_1890.method_8205 gives. A
            // fully charged sprinting hit adds one more and plays field_14999.
            knockback += class_1890.method_8205(playerEntity);
            if (playerEntity.method_5624() && fullyCharged) {
                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14999, playerEntity.method_5634(), 1.0F, 1.0F);
                ++knockback;
                sprintKnockback = true;
            }

            // Besides a full charge, a critical needs a positive field_6017 and method_24828
            // false. It also needs the player to be neither in method_6101 nor method_5799, to
            // lack the field_5919 effect, to be outside method_5765, and the target to be a
            // class_1309.
            boolean critical = fullyCharged && playerEntity.field_6017 > 0.0F && !playerEntity.method_24828() && !playerEntity.method_6101() && !playerEntity.method_5799() && !playerEntity.method_6059(class_1294.field_5919) && !playerEntity.method_5765() && target instanceof class_1309;
            // A critical can never coincide with the sprint knockback branch, because both depend on
            // method_5624 with opposite results.
            critical = critical && !playerEntity.method_5624();
            if (critical) {
                // The critical multiplier applies before enchantment damage is added. With damage
                // 6.0 and enchantmentDamage 1.5, a critical gives 6.0 * 1.5 + 1.5 = 10.5, not
                // 11.25.
                damage *= 1.5F;
            }

            damage += enchantmentDamage;
            boolean sweeping = false;
            // speedDelta is the change between field_5973 and field_6039. It must stay below
            // method_6029 for a sweep, so a player moving faster than that cannot sweep.
            double speedDelta = playerEntity.field_5973 - playerEntity.field_6039;
            // The sweep excludes critical and sprint knockback hits and needs the ground check, a
            // full charge and a class_1829 item in hand.
            if (fullyCharged && !critical && !sprintKnockback && playerEntity.method_24828() && speedDelta < playerEntity.method_6029()) {
                class_1799 itemStack = playerEntity.method_5998(class_1268.field_5808);
                if (itemStack.method_7909() instanceof class_1829) {
                    sweeping = true;
                }
            }

            float targetHealth = 0.0F;
            boolean litByAttack = false;
            int fireAspect = class_1890.method_8199(playerEntity);
            if (target instanceof class_1309) {
                // targetHealth is read before the damage call and later subtracted from the health
                // after the hit. For a target that is not a class_1309 it stays 0.0 and is never
                // used.
                targetHealth = ((class_1309)target).method_6032();
                // litByAttack records that fire was set here only for the attack, so the miss branch
                // can undo it.
                if (fireAspect > 0 && !target.method_5809()) {
                    litByAttack = true;
                    target.method_5639(1);
                }
            }

            // The target's velocity is saved before damage so it can be restored for class_3222
            // targets after the hit.
            class_243 targetVelocity = target.method_18798();
            // Everything below depends on whether this damage call returned true. A false result
            // goes to the miss branch at the end.
            boolean damaged = target.method_5643(playerEntity.method_48923().method_48802(playerEntity), damage);
            // All follow-up effects depend on this single result. A target that rejects the damage
            // gets no knockback, no sweep, no enchantment hooks and no statistics.
            if (damaged) {
                if (knockback > 0) {
                    if (target instanceof class_1309) {
                        ((class_1309)target).method_6005(knockback * 0.5F, class_3532.method_15374(playerEntity.method_36454() * 0.017453292F), -class_3532.method_15362(playerEntity.method_36454() * 0.017453292F));
                    } else {
                        // Multiplying by 0.017453292F converts degrees to radians (π/180). The
                        // push is knockback * 0.5 along the facing, so knockback = 2 gives 1.0.
                        target.method_5762(-class_3532.method_15374(playerEntity.method_36454() * 0.017453292F) * knockback * 0.5F, 0.1, class_3532.method_15362(playerEntity.method_36454() * 0.017453292F) * knockback * 0.5F);
                    }

                    // After knocking the target back, the player's horizontal velocity is scaled
                    // to 60% while the vertical part is kept, and method_5728(false) is called.
                    playerEntity.method_18799(playerEntity.method_18798().method_18805(0.6, 1.0, 0.6));
                    playerEntity.method_5728(false);
                }

                if (sweeping) {
                    // Sweep damage is 1 + method_8217 * damage. For example, 0.5 * 6 gives 4.0 for
                    // each side entity.
                    float sweepDamage = 1.0F + class_1890.method_8217(playerEntity) * damage;
                    // Candidates come from the target's method_5829 box, grown by 1.0 horizontally
                    // and 0.25 vertically. The list is taken once, before any sweep damage is
                    // dealt.
                    List<class_1309> list = playerEntity.method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0));
                    Iterator<class_1309> iterator = list.iterator();

                    // The three nested do-while loops skip the player, the main target, and any
                    // entity for which method_5722 returns true. When the iterator runs out, one
                    // sweep sound and method_7263 run, and the labeled break ends the loop.
                    sweep:
                    while(true) {
                        class_1309 livingEntity;
                        do {
                            do {
                                do {
                                    if (!iterator.hasNext()) {
                                        // Only the glaive branch plays its own sweep sound. The
                                        // cleaver branch, the needle branch and the default branch
                                        // all play class_3417.field_14706, so for now those items
                                        // sweep exactly like any other class_1829.
                                        if (!(playerEntity.method_6047().method_7909() instanceof SerratedCleaverItem) || !(target instanceof class_1309)) {
                                            if (!(playerEntity.method_6047().method_7909() instanceof BloodtassleGlaiveItem) || !(target instanceof class_1309)) {
                                                if (!(playerEntity.method_6047().method_7909() instanceof BloodwovenNeedleItem) || !(target instanceof class_1309)) {
                                                    playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14706, playerEntity.method_5634(), 1.0F, 1.0F);
                                                    playerEntity.method_7263();
                                                } else {
                                                    playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14706, playerEntity.method_5634(), 1.0F, 1.0F);
                                                    playerEntity.method_7263();
                                                }
                                            } else {
                                                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), LacerationSoundRegistry.BLOODTASSLE_GLAIVE_SWEEP, playerEntity.method_5634(), 1.0F, 1.0F);
                                                playerEntity.method_7263();
                                            }
                                        } else {
                                            playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14706, playerEntity.method_5634(), 1.0F, 1.0F);
                                            playerEntity.method_7263();
                                        }
                                        break sweep;
                                    }

                                    livingEntity = iterator.next();
                                } while(livingEntity == playerEntity);
                            } while(livingEntity == target);
                        } while(playerEntity.method_5722(livingEntity));
                        // Entities that are class_1531 with method_6912 true are left alone, as
                        // are entities whose method_5858 value from the player is 9.0 or more.
                        // Each remaining entity gets a fixed 0.4 knockback and sweepDamage from
                        // the same player damage source.
                        if ((!(livingEntity instanceof class_1531) || !((class_1531)livingEntity).method_6912()) && playerEntity.method_5858(livingEntity) < 9.0) {
                            livingEntity.method_6005(0.4F, class_3532.method_15374(playerEntity.method_36454() * 0.017453292F), -class_3532.method_15362(playerEntity.method_36454() * 0.017453292F));
                            livingEntity.method_5643(playerEntity.method_48923().method_48802(playerEntity), sweepDamage);
                        }
                    }
                }

                // This sends a class_2743 packet for the target, then clears field_6037 and puts
                // back the velocity saved before the damage.
                if (target instanceof class_3222 && target.field_6037) {
                    ((class_3222)target).field_13987.method_14364(new class_2743(target));
                    target.field_6037 = false;
                    target.method_18799(targetVelocity);
                }

                // A critical always implies a class_1309 target, so in practice the item alone
                // chooses the branch. Each branch plays a sound and then calls method_7277 on the
                // target.
                if (critical) {
                    // Each item branch is reached only when target is a class_1309, which makes
                    // the cast in the cleaver branch valid.
                    if (!(playerEntity.method_6047().method_7909() instanceof SerratedCleaverItem) || !(target instanceof class_1309)) {
                        if (!(playerEntity.method_6047().method_7909() instanceof BloodtassleGlaiveItem) || !(target instanceof class_1309)) {
                            if (!(playerEntity.method_6047().method_7909() instanceof BloodwovenNeedleItem) || !(target instanceof class_1309)) {
                                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_15016, playerEntity.method_5634(), 1.0F, 1.0F);
                                playerEntity.method_7277(target);
                            } else {
                                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), LacerationSoundRegistry.BLOODWOVEN_NEEDLE_CRITICAL, playerEntity.method_5634(), 1.0F, 1.0F);
                                playerEntity.method_7277(target);
                            }
                        } else {
                            playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), LacerationSoundRegistry.BLOODTASSLE_GLAIVE_CRITICAL, playerEntity.method_5634(), 1.0F, 1.0F);
                            playerEntity.method_7277(target);
                        }
                    } else {
                        // When method_31747 is true, the cleaver deals 1.0 damage of the mod's
                        // LACERATION damage type. Otherwise it adds the LACERATION effect with
                        // arguments 100 and 0. This runs in addition to the critical damage
                        // already dealt.
                        if(target.method_31747()){
                            target.method_5643(LacerationDamageTypeRegistry.source(target.method_37908(), LacerationDamageTypeRegistry.LACERATION), 1.0F);
                        } else {
                            class_1309 livingTarget = (class_1309)target;
                            livingTarget.method_6092(new class_1293(LacerationEffectRegistry.LACERATION, 100, 0));
                        }
                        // The cleaver's critical sound uses 0.8F for the last two arguments, where
                        // the other branches use 1.0F.
                        playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), LacerationSoundRegistry.SERRATED_CLEAVER_CRITICAL, playerEntity.method_5634(), 0.8F, 0.8F);
                        playerEntity.method_7277(target);
                    }
                }

                // Plain hits play one of two sounds, chosen by fullyCharged. A critical or a sweep
                // has already played its own sound above, so this avoids a second sound.
                if (!critical && !sweeping) {
                    if (fullyCharged) {
                        playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14840, playerEntity.method_5634(), 1.0F, 1.0F);
                    } else {
                        playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14625, playerEntity.method_5634(), 1.0F, 1.0F);
                    }
                }

                // method_7304 runs only when the enchantment bonus was positive after charge
                // scaling, so a low-charge hit can skip it even while holding an enchanted item.
                if (enchantmentDamage > 0.0F) {
                    playerEntity.method_7304(target);
                }

                playerEntity.method_6114(target);
                if (target instanceof class_1309) {
                    class_1890.method_8210((class_1309)target, playerEntity);
                }

                // These enchantment and target hooks run after all damage and sounds, so they see
                // the target's state after the hit.
                class_1890.method_8213(playerEntity, target);
                class_1799 heldStack = playerEntity.method_6047();
                // A class_1508 target is swapped for its field_7007, so the held item's
                // method_7979 receives that entity instead of the class_1508.
                class_1297 entity = target;
                if (target instanceof class_1508) {
                    entity = ((class_1508)target).field_7007;
                }

                // The item is only used up on the side where field_9236 is false. When method_7979
                // leaves the stack reporting method_7960, the main hand is set to
                // class_1799.field_8037.
                if (!playerEntity.method_37908().field_9236 && !heldStack.method_7960() && entity instanceof class_1309) {
                    heldStack.method_7979((class_1309)entity, playerEntity);
                    if (heldStack.method_7960()) {
                        playerEntity.method_6122(class_1268.field_5808, class_1799.field_8037);
                    }
                }

                if (target instanceof class_1309) {
                    // Health lost from this attack, measured against targetHealth read before damage.
                    float healthLost = targetHealth - ((class_1309)target).method_6032();
                    // The statistic is stored in tenths and rounded. For example, healthLost = 2.35
                    // records 24.
                    playerEntity.method_7339(class_3468.field_15399, Math.round(healthLost * 10.0F));
                    // This fire replaces the one-unit fire set before the damage call, so a Fire
                    // Aspect level of 2 gives 8.
                    if (fireAspect > 0) {
                        // With Fire Aspect, fire is reapplied for fireAspect * 4 after the hit.
                        target.method_5639(fireAspect * 4);
                    }

                    // The particle call needs the world to be a class_3218, which the cast on the
                    // next lines relies on.
                    if (playerEntity.method_37908() instanceof class_3218 && healthLost > 2.0F) {
                        // Particles are spawned only when more than 2.0 health was lost. For
                        // example, healthLost = 5 gives particleCount = 2.
                        int particleCount = (int)(healthLost * 0.5);
                        ((class_3218)playerEntity.method_37908()).method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5), target.method_23321(), particleCount, 0.1, 0.0, 0.1, 0.2);
                    }
                }

                // Exhaustion of 0.1F is added for every successful hit, including hits with
                // critical or sweep, but never on the miss branch.
                playerEntity.method_7322(0.1F);
            } else {
                // A failed damage call plays field_14914. Because the cooldown was reset earlier,
                // the charge is still used up.
                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14914, playerEntity.method_5634(), 1.0F, 1.0F);
                if (litByAttack) {
                    // This undoes the temporary fire set before the damage when the damage call failed.
                    target.method_5646();
                }
            }
        }
    }
}
