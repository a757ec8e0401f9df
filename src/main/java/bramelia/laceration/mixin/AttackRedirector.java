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

@Mixin(class_3222.class)
abstract class AttackRedirector {

    // Replaces the player attack so the laceration weapons get their own sweep and critical effects.
    @Redirect(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;attack(Lnet/minecraft/entity/Entity;)V"))
    public void redirectAttack(class_1657 playerEntity, class_1297 target) {
        if (!target.method_5732()) return;
        if (target.method_5698(playerEntity)) return;

        float f = (float) playerEntity.method_26825(class_5134.field_23721);
        float g;
        if (target instanceof class_1309) {
            g = class_1890.method_8218(playerEntity.method_6047(), ((class_1309)target).method_6046());
        } else {
            g = class_1890.method_8218(playerEntity.method_6047(), (class_1310)class_1310.field_6290);
        }

        float h = playerEntity.method_7261(0.5F);
        // Scales base damage by charge squared. For example, h = 0.5 gives 0.2 + 0.25 * 0.8 = 0.4,
        // and a full charge of 1.0 keeps the whole value.
        f *= 0.2F + h * h * 0.8F;
        g *= h;
        // Runs only after h has been read, so the charge used above is the value from before this
        // call.
        playerEntity.method_7350();
        if (f > 0.0F || g > 0.0F) {
            // Only a charge above 0.9 counts for the knockback bonus, critical and sweep checks
            // below.
            boolean bl = h > 0.9F;
            boolean bl2 = false;
            int i = 0;
            i += class_1890.method_8205(playerEntity);
            if (playerEntity.method_5624() && bl) {
                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14999, playerEntity.method_5634(), 1.0F, 1.0F);
                ++i;
                bl2 = true;
            }

            boolean bl3 = bl && playerEntity.field_6017 > 0.0F && !playerEntity.method_24828() && !playerEntity.method_6101() && !playerEntity.method_5799() && !playerEntity.method_6059(class_1294.field_5919) && !playerEntity.method_5765() && target instanceof class_1309;
            // A critical can never coincide with the line-66 branch, because both depend on
            // method_5624 with opposite results.
            bl3 = bl3 && !playerEntity.method_5624();
            if (bl3) {
                f *= 1.5F;
            }

            f += g;
            boolean bl4 = false;
            // This difference is compared with method_6029 to decide whether the sweep is allowed.
            double d = playerEntity.field_5973 - playerEntity.field_6039;
            // The sweep excludes critical and line-66 hits and needs the ground check, a full
            // charge and a class_1829 item in hand.
            if (bl && !bl3 && !bl2 && playerEntity.method_24828() && d < (double)playerEntity.method_6029()) {
                class_1799 itemStack = playerEntity.method_5998(class_1268.field_5808);
                if (itemStack.method_7909() instanceof class_1829) {
                    bl4 = true;
                }
            }

            float j = 0.0F;
            boolean bl5 = false;
            int k = class_1890.method_8199(playerEntity);
            if (target instanceof class_1309) {
                j = ((class_1309)target).method_6032();
                // bl5 records that fire was set here only for the attack, so the miss branch can
                // undo it.
                if (k > 0 && !target.method_5809()) {
                    bl5 = true;
                    target.method_5639(1);
                }
            }

            // The target's velocity is saved before damage so it can be restored for class_3222
            // targets at line 159.
            class_243 vec3d = target.method_18798();
            // Everything below depends on whether this damage call returned true. A false result
            // goes to the miss branch at line 234.
            boolean bl6 = target.method_5643(playerEntity.method_48923().method_48802(playerEntity), f);
            if (bl6) {
                if (i > 0) {
                    if (target instanceof class_1309) {
                        ((class_1309)target).method_6005((float)i * 0.5F, (double) class_3532.method_15374(playerEntity.method_36454() * 0.017453292F), (double) (-class_3532.method_15362(playerEntity.method_36454() * 0.017453292F)));
                    } else {
                        // Multiplying by 0.017453292F converts degrees to radians (π/180). The
                        // push is i * 0.5 along the facing, so i = 2 gives 1.0.
                        target.method_5762((double)(-class_3532.method_15374(playerEntity.method_36454() * 0.017453292F) * (float)i * 0.5F), 0.1, (double)(class_3532.method_15362(playerEntity.method_36454() * 0.017453292F) * (float)i * 0.5F));
                    }

                    // The player's horizontal motion is cut to 60% after a knockback hit, and
                    // vertical motion is unchanged.
                    playerEntity.method_18799(playerEntity.method_18798().method_18805(0.6, 1.0, 0.6));
                    playerEntity.method_5728(false);
                }

                if (bl4) {
                    // Sweep damage is 1 + method_8217 * f. For example, 0.5 * 6 gives 4.0 for each
                    // side entity.
                    float l = 1.0F + class_1890.method_8217(playerEntity) * f;
                    List<class_1309> list = playerEntity.method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0));
                    Iterator<class_1309> iterator = list.iterator();

                    // The nested do-whiles skip the player, the main target and any entity
                    // method_5722 rejects. When the list is exhausted, one sweep sound plays and
                    // the label is exited.
                    sweep:
                    while(true) {
                        class_1309 livingEntity;
                        do {
                            do {
                                do {
                                    if (!iterator.hasNext()) {
                                        // Only the glaive picks a custom sweep sound. The cleaver,
                                        // the needle and every other item all play field_14706.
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
                        // 9.0 is a squared distance, so only entities within 3 blocks are swept.
                        // class_1531 entities are skipped when method_6912 is true.
                        if ((!(livingEntity instanceof class_1531) || !((class_1531)livingEntity).method_6912()) && playerEntity.method_5858(livingEntity) < 9.0) {
                            livingEntity.method_6005(0.4000000059604645, (double)class_3532.method_15374(playerEntity.method_36454() * 0.017453292F), (double)(-class_3532.method_15362(playerEntity.method_36454() * 0.017453292F)));
                            livingEntity.method_5643(playerEntity.method_48923().method_48802(playerEntity), l);
                        }
                    }
                }

                // This sends a class_2743 packet for the target, then clears field_6037 and puts
                // back the velocity saved at line 99.
                if (target instanceof class_3222 && target.field_6037) {
                    ((class_3222)target).field_13987.method_14364(new class_2743(target));
                    target.field_6037 = false;
                    target.method_18799(vec3d);
                }

                if (bl3) {
                    // Each item branch is reached only when target is a class_1309, which makes
                    // the cast at line 180 valid.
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
                        // For the cleaver critical, a target where method_31747 is true takes 1.0
                        // LACERATION damage. Any other target gets the LACERATION effect for 100
                        // ticks at amplifier 0.
                        if(target.method_31747()){
                            target.method_5643(LacerationDamageTypeRegistry.source(target.method_37908(), LacerationDamageTypeRegistry.LACERATION), 1.0F);
                        } else {
                            class_1309 livingTarget = (class_1309)target;
                            livingTarget.method_6092(new class_1293(LacerationEffectRegistry.LACERATION, 100, 0));
                        }
                        // The cleaver critical sound uses 0.8 for both volume and pitch, unlike
                        // the 1.0 used by the other sounds.
                        playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), LacerationSoundRegistry.SERRATED_CLEAVER_CRITICAL, playerEntity.method_5634(), 0.8F, 0.8F);
                        playerEntity.method_7277(target);
                    }
                }

                // This plays one of two sounds, chosen by charge, only when the hit was neither a
                // critical nor a sweep.
                if (!bl3 && !bl4) {
                    if (bl) {
                        playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14840, playerEntity.method_5634(), 1.0F, 1.0F);
                    } else {
                        playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14625, playerEntity.method_5634(), 1.0F, 1.0F);
                    }
                }

                if (g > 0.0F) {
                    playerEntity.method_7304(target);
                }

                playerEntity.method_6114(target);
                if (target instanceof class_1309) {
                    class_1890.method_8210((class_1309)target, playerEntity);
                }

                class_1890.method_8213(playerEntity, target);
                class_1799 itemStack2 = playerEntity.method_6047();
                class_1297 entity = target;
                if (target instanceof class_1508) {
                    entity = ((class_1508)target).field_7007;
                }

                // Durability handling runs only when field_9236 is false and the held stack is not
                // empty. For a class_1508 target it uses field_7007 instead of the target itself.
                if (!playerEntity.method_37908().field_9236 && !itemStack2.method_7960() && entity instanceof class_1309) {
                    itemStack2.method_7979((class_1309)entity, playerEntity);
                    // If the stack became empty after method_7979, the main hand is set to
                    // class_1799.field_8037.
                    if (itemStack2.method_7960()) {
                        playerEntity.method_6122(class_1268.field_5808, class_1799.field_8037);
                    }
                }

                if (target instanceof class_1309) {
                    // m is health lost from this attack, measured against j read before damage.
                    float m = j - ((class_1309)target).method_6032();
                    // The statistic is stored in tenths and rounded. For example, m = 2.35 records
                    // 24.
                    playerEntity.method_7339(class_3468.field_15399, Math.round(m * 10.0F));
                    if (k > 0) {
                        // If k is positive, fire is reapplied for k * 4 after the hit.
                        target.method_5639(k * 4);
                    }

                    if (playerEntity.method_37908() instanceof class_3218 && m > 2.0F) {
                        // Particles are spawned only when more than 2.0 health was lost. For
                        // example, m = 5 gives n = 2.
                        int n = (int)((double)m * 0.5);
                        ((class_3218)playerEntity.method_37908()).method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5), target.method_23321(), n, 0.1, 0.0, 0.1, 0.2);
                    }
                }

                playerEntity.method_7322(0.1F);
            } else {
                playerEntity.method_37908().method_43128((class_1657)null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14914, playerEntity.method_5634(), 1.0F, 1.0F);
                if (bl5) {
                    // This undoes the temporary fire from line 95 when the damage call failed.
                    target.method_5646();
                }
            }
        }
    }
}
