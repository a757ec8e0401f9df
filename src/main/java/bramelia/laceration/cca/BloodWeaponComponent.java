/*
 * Keeps each player's blood-weapon state: five ability charges, lunge and puncture timers, a
 * pending enchant cost and a Bloodied stack count, saved to NBT and synced to clients. Each tick
 * it first reads the Bloodied stacks back from the live effect. While a timer runs, it damages
 * living entities in reach, and it stops that move at the first one that is blocking. Once both
 * timers are zero, a landed hit adds a Bloodied stack and the pending cost is paid as bleed
 * damage, halved on a hit. After that, every charge refills by one plus the stack count.
 */
package bramelia.laceration.cca;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

public class BloodWeaponComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;
    /**
     * Each maximum is the number of ticks a zeroed charge takes to refill with no Bloodied stacks,
     * so a zeroed bloodfeast charge is full again after 1000 ticks.
     */
    public static final int MAX_BLOODFEAST_CHARGE = 1000;
    public static final int MAX_SANGUINE_LUNGE_CHARGE = 800;
    public static final int MAX_PUNCTURE_CHARGE = 800;
    public static final int MAX_SCARLET_MARK_CHARGE = 1200;
    public static final int MAX_MARKING_PREY_CHARGE = 1600;

    public int bloodfeastCharge = MAX_BLOODFEAST_CHARGE;
    public int sanguineLungeCharge = MAX_SANGUINE_LUNGE_CHARGE;
    public int punctureCharge = MAX_PUNCTURE_CHARGE;
    public int scarletMarkCharge = MAX_SCARLET_MARK_CHARGE;
    public int markingPreyCharge = MAX_MARKING_PREY_CHARGE;
    /**
     * While either timer is above zero, tick() applies that move's hits every tick, and setting a
     * timer to N gives N ticks of hits unless a blocker ends the move first.
     */
    private int lungingTicks = 0;
    private int punctureTicks = 0;
    /**
     * The cost stays pending until both timers are zero, and it is then paid once and cleared.
     */
    private int enchantCost = 0;
    private int bloodiedStacks = 0;
    /**
     * Set by the first landed hit of the current move, and read once both timers end to pick
     * Bloodied, the halved cost and the smaller particle count.
     */
    private boolean attackHit = false;

    public BloodWeaponComponent(class_1657 player) {
        this.player = player;
    }

    public void setLungingTicks(int ticks) {
        this.lungingTicks = ticks;
        sync();
    }

    public void setPunctureTicks(int ticks) {
        this.punctureTicks = ticks;
        sync();
    }

    /**
     * Each cooldown setter only zeroes its charge, and chargeIfNotFull then refills it a little
     * each tick.
     */
    public void setBloodfeastCooldown() {
        this.bloodfeastCharge = 0;
        sync();
    }

    public void setSanguineLungeCooldown() {
        this.sanguineLungeCharge = 0;
        sync();
    }

    public void setPunctureCooldown() {
        this.punctureCharge = 0;
        sync();
    }

    public void setScarletMarkCooldown() {
        this.scarletMarkCharge = 0;
        sync();
    }

    public void setMarkingPreyCooldown() {
        this.markingPreyCharge = 0;
        sync();
    }

    /**
     * Does not sync, so clients see the new cost only at the next tick's sync.
     */
    public void setEnchantCost(int cost) {
        this.enchantCost = cost;
    }

    /**
     * Integer division rounds down, so a cost of 5 returns 2 after a hit and 5 after a miss.
     */
    public int getEnchantCost(boolean hit) {
        return !hit ? this.enchantCost : this.enchantCost / 2;
    }

    /**
     * The pre-increment raises the stack count and applies it as the amplifier, so each landed
     * move adds a level; tick() reads the count back from the active effect.
     */
    public void incrementBloodied() {
        // The effect is refreshed to 300 ticks each time, and once it lapses tick() sets the
        // stacks back to 0; from 0 stacks, the first landed move gives amplifier 1.
        this.player.method_6092(new class_1293(LacerationEffects.BLOODIED, 300, ++this.bloodiedStacks));
    }

    @Override
    public void tick() {
        // Reading the amplifier every tick keeps the stack count matched to the live effect, so an
        // expired or removed effect also ends the recharge bonus.
        if (player.method_6059(LacerationEffects.BLOODIED)) {
            this.bloodiedStacks = player.method_6112(LacerationEffects.BLOODIED).method_5578();
        }
        else this.bloodiedStacks = 0;

        if (lungingTicks > 0) {
            for (class_1309 livingEntity : player.method_37908().method_18467(class_1309.class, player.method_5829().method_1009(1.0, 1.0, 1.0))) {
                // Keeps only other entities that are not teammates and not marker armor stands,
                // and that lie within a squared distance under 9 (3 blocks) of the player, even
                // though the search box is grown by 1 on each side.
                if (livingEntity != player && !player.method_5722(livingEntity) && (!(livingEntity instanceof class_1531 armorStand) || !armorStand.method_6912()) && player.method_5858(livingEntity) < 9) {
                    if (!livingEntity.method_6039()) {
                        class_1282 damageSource = LacerationDamageTypes.source(player.method_37908(), LacerationDamageTypes.CLEAVE, player);
                        // The 25 damage is dealt on every tick the lunge lasts, to each entity
                        // that passes the checks.
                        livingEntity.method_5643(damageSource, 25.0f);

                        // Only the first hit of a move spawns the sweep particle, and it goes one
                        // block ahead along the yaw: at yaw 0 the offset is -sin 0 = 0 on X and
                        // cos 0 = 1 on Z.
                        if (!attackHit) {
                            attackHit = true;
                            double offsetX = -class_3532.method_15374(player.method_36454() * (float) (Math.PI / 180.0));
                            double offsetZ = class_3532.method_15362(player.method_36454() * (float) (Math.PI / 180.0));

                            // The component ticks on both sides, so the server-only world check
                            // keeps this spawn to a single server call.
                            if (player.method_37908() instanceof class_3218 serverWorld)
                                serverWorld.method_14199(LacerationParticles.BLOOD_SWEEP_ATTACK, player.method_23317() + offsetX, player.method_23323(0.5), player.method_23321() + offsetZ, 0, offsetX, 0.0, offsetZ, 0.0);
                        }

                        if (player.method_37908() instanceof class_3218 serverWorld) class_1890.method_60107(serverWorld, livingEntity, damageSource);
                    }
                    else {
                        // A blocking player has their shield put on cooldown and stops the lunge
                        if (livingEntity instanceof class_1657 playerOther)
                            playerOther.method_7357().method_7906(class_1802.field_8255, 100);

                        // Zeroing the timer and breaking skips the entities left in this tick's
                        // list, and if the puncture timer is also zero the end-of-move block below
                        // runs on this same tick.
                        lungingTicks = 0;
                        break;
                    }
                }
            }
        }

        // A puncture hits the same kind of targets as a lunge for 5 damage and adds a 200-tick
        // Gash effect. It spawns no sweep particle, and a blocker only ends the puncture, with no
        // shield cooldown.
        if (punctureTicks > 0) {
            for (class_1309 livingEntity : player.method_37908().method_18467(class_1309.class, player.method_5829().method_1009(1.0, 1.0, 1.0))) {
                if (livingEntity != player && !player.method_5722(livingEntity) && (!(livingEntity instanceof class_1531 armorStand) || !armorStand.method_6912()) && player.method_5858(livingEntity) < 9) {
                    if (!livingEntity.method_6039()) {
                        class_1282 damageSource = LacerationDamageTypes.source(player.method_37908(), LacerationDamageTypes.PIERCE, player);
                        livingEntity.method_5643(damageSource, 5.0f);
                        livingEntity.method_6092(new class_1293(LacerationEffects.GASH, 200, 0));

                        if (!attackHit) attackHit = true;

                        if (player.method_37908() instanceof class_3218 serverWorld) class_1890.method_60107(serverWorld, livingEntity, damageSource);
                    }
                    else {
                        punctureTicks = 0;
                        break;
                    }
                }
            }
        }

        // The timers count down only after the hit loops, so a timer set to 3 hits on the ticks
        // where it reads 3, 2 and 1.
        if (lungingTicks > 0)
            lungingTicks--;
        if (punctureTicks > 0)
            punctureTicks--;

        // This runs on every tick where both timers are zero, not just the tick a move ends. With
        // no hit and a cost of 0 it only resets, and a cost set while no move is running is paid
        // on the next tick.
        if (lungingTicks == 0 && punctureTicks == 0) {
            if (attackHit) {
                incrementBloodied();
            }
            if (this.enchantCost != 0) {
                player.method_5643(LacerationDamageTypes.source(player.method_37908(), LacerationDamageTypes.BLEED, player), this.getEnchantCost(attackHit));

                // A hit spawns 7 pairs of particles and a miss spawns 15. X and Z offsets come
                // from (-1..1)/2.0 and the height from 0.5 + (-2..2)/3.0.
                int particleCount = attackHit ? 7 : 15;
                class_5819 random = player.method_37908().field_9229;
                for (int i = 0; i < particleCount; i++) {
                    player.method_37908().method_8466(LacerationParticles.BLOOD, true, player.method_23317() + random.method_39332(-1, 1) / 2.0, player.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0, player.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
                    player.method_37908().method_8466(LacerationParticles.BLOOD_ALT, true, player.method_23317() + random.method_39332(-1, 1) / 2.0, player.method_23318() + 0.5 + random.method_39332(-2, 2) / 3.0, player.method_23321() + random.method_39332(-1, 1) / 2.0, 0, 0, 0);
                }
            }
            this.attackHit = false;
            this.enchantCost = 0;
        }
        chargeIfNotFull(1);
        // Syncs on every tick, so clients get the new charges even when nothing else changed.
        sync();
    }

    /**
     * The bonus is added before the clamp. With 2 stacks, each call adds 3, so a zeroed 800 charge
     * is full after 267 ticks. Charges already at their maximum simply clamp back to it.
     */
    public void chargeIfNotFull(int charge) {
        // Each Bloodied stack speeds up recharging
        charge += this.bloodiedStacks;
        bloodfeastCharge += charge;
        sanguineLungeCharge += charge;
        punctureCharge += charge;
        scarletMarkCharge += charge;
        markingPreyCharge += charge;

        if (bloodfeastCharge > MAX_BLOODFEAST_CHARGE) bloodfeastCharge = MAX_BLOODFEAST_CHARGE;
        if (sanguineLungeCharge > MAX_SANGUINE_LUNGE_CHARGE) sanguineLungeCharge = MAX_SANGUINE_LUNGE_CHARGE;
        if (punctureCharge > MAX_PUNCTURE_CHARGE) punctureCharge = MAX_PUNCTURE_CHARGE;
        if (scarletMarkCharge > MAX_SCARLET_MARK_CHARGE) scarletMarkCharge = MAX_SCARLET_MARK_CHARGE;
        if (markingPreyCharge > MAX_MARKING_PREY_CHARGE) markingPreyCharge = MAX_MARKING_PREY_CHARGE;
        sync();
    }

    @Override
    public void readFromNbt(class_2487 nbtCompound, class_7225.class_7874 wrapperLookup) {
        // Keys must match writeToNbt exactly, including "MarkPreyCharge" for markingPreyCharge,
        // and any key that is missing is read as 0.
        this.bloodfeastCharge = nbtCompound.method_10550("BloodfeastCharge");
        this.sanguineLungeCharge = nbtCompound.method_10550("SanguineLungeCharge");
        this.punctureCharge = nbtCompound.method_10550("PunctureCharge");
        this.scarletMarkCharge = nbtCompound.method_10550("ScarletMarkCharge");
        this.markingPreyCharge = nbtCompound.method_10550("MarkPreyCharge");
        this.lungingTicks = nbtCompound.method_10550("LungingTicks");
        this.punctureTicks = nbtCompound.method_10550("PunctureTicks");
        this.enchantCost = nbtCompound.method_10550("EnchantCost");
        this.bloodiedStacks = nbtCompound.method_10550("BloodiedStacks");
        this.attackHit = nbtCompound.method_10577("AttackHit");
    }

    @Override
    public void writeToNbt(class_2487 nbtCompound, class_7225.class_7874 wrapperLookup) {
        nbtCompound.method_10569("BloodfeastCharge", this.bloodfeastCharge);
        nbtCompound.method_10569("SanguineLungeCharge", this.sanguineLungeCharge);
        nbtCompound.method_10569("PunctureCharge", this.punctureCharge);
        nbtCompound.method_10569("ScarletMarkCharge", this.scarletMarkCharge);
        nbtCompound.method_10569("MarkPreyCharge", this.markingPreyCharge);
        nbtCompound.method_10569("LungingTicks", this.lungingTicks);
        nbtCompound.method_10569("PunctureTicks", this.punctureTicks);
        nbtCompound.method_10569("EnchantCost", this.enchantCost);
        nbtCompound.method_10569("BloodiedStacks", this.bloodiedStacks);
        nbtCompound.method_10556("AttackHit", this.attackHit);
    }

    /**
     * Every setter and every tick sends the whole state through the BLOOD_COMPONENT key to clients
     * that are tracking this player.
     */
    public void sync() {
        LacerationComponents.BLOOD_COMPONENT.sync(player);
    }
}
