/*
 * Drives melee attacks, and illagers' spawning and death, through TestGame worlds with fixed
 * random draws. It covers Bloodfeast kills, the cleaver's Bleed, glaive and needle crits and
 * sweeps, the crit payload reaching a client, Scarlet Mark's healing cap, uncharged Marking Prey,
 * and what vindicators and evokers carry and drop. The fighter helper sets up a cooled-down
 * attacker, standing or falling, and tests read health, effects, the world's recorded sounds and
 * particles, and the item entities left behind.
 */
package bramelia.laceration;

import static bramelia.laceration.TestGame.blood;
import static bramelia.laceration.TestGame.enchanted;
import static bramelia.laceration.TestGame.player;
import static bramelia.laceration.TestGame.tick;
import static bramelia.laceration.TestGame.vindicator;
import static bramelia.laceration.TestGame.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1564;
import net.minecraft.class_1632;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_702;

import org.junit.jupiter.api.Test;

class MeleeAndIllagerTest {
    /** A random whose draws are these, over and over. */
    private static class_5819 rolls(float... values) {
        // The index lives in a one-element array because a lambda may only capture effectively
        // final locals; the modulo wraps back to the first value after the last.
        int[] next = {0};
        return () -> values[next[0]++ % values.length];
    }

    /** A player holding a stack, its attack cooled down, standing or falling. */
    private static class_3222 fighter(class_3218 world, class_1799 stack, boolean falling) {
        class_3222 player = player(world);
        player.method_6122(class_1268.field_5808, stack);
        // Twenty ticks let the attack cooldown refill before any swing.
        tick(world, 20);
        // Falling means off the ground with a fall distance of 1, the state the crit tests swing
        // from; standing clears both.
        player.method_24830(!falling);
        player.field_6017 = falling ? 1.0F : 0.0F;
        return player;
    }

    private static List<class_2394> particles(class_3218 world) {
        // Particle types in the order the world recorded them.
        return world.particles.stream().map(class_3218.Particles::type).toList();
    }

    private static long played(class_3218 world, class_3414 sound) {
        return world.sounds.stream().filter(sound::equals).count();
    }

    @Test
    void bloodfeastKillHealsFeedsAndSpendsTheCharge() {
        class_3218 world = world();
        class_3222 player = fighter(world, enchanted(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.BLOODFEAST), false);
        // The player starts at 10 health and 10 food; the mob, at 1, dies to one swing.
        player.method_6033(10.0F);
        player.method_7344().setFoodLevel(10);
        class_1632 mob = vindicator(world, 0, 1);
        mob.method_6033(1.0F);
        player.method_7324(mob);
        assertFalse(mob.method_5805());
        // The kill heals 20 / 3 ≈ 6.67 to about 16.67, adds 3 food to reach 13, empties the
        // charge, gives Bloodied and plays the Bloodfeast sound once.
        assertEquals(10.0F + 20.0F / 3, player.method_6032(), 1.0E-4);
        assertEquals(13, player.method_7344().method_7586());
        assertEquals(0, blood(player).bloodfeastCharge);
        assertNotNull(player.method_6112(LacerationEffects.BLOODIED));
        assertEquals(1, played(world, LacerationSoundEvents.BLOODFEAST));
    }

    @Test
    void bloodfeastNeedsAFullChargeAndGivesTenAndAbsorptionForAPlayer() {
        class_3218 world = world();
        class_3222 player = fighter(world, enchanted(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.BLOODFEAST), false);
        player.method_6033(5.0F);
        // Charging by −1 leaves the charge short of full, so the kill below heals nothing and
        // health stays 5.
        blood(player).chargeIfNotFull(-1);
        class_1632 mob = vindicator(world, 0, 1);
        mob.method_6033(1.0F);
        player.method_7324(mob);
        assertEquals(5.0F, player.method_6032());
        // Charging by 1 brings it back to full; killing a player then heals a flat 10, from 5 to
        // 15, and gives absorption at amplifier 3.
        blood(player).chargeIfNotFull(1);
        class_3222 victim = player(world);
        victim.method_6033(1.0F);
        player.method_7324(victim);
        assertEquals(15.0F, player.method_6032());
        assertEquals(3, player.method_6112(class_1294.field_5898).method_5578());
    }

    @Test
    void cleaverCritMakesAMobBleedAndAPlayerTakeHalfABleed() {
        class_3218 world = world();
        class_3222 player = fighter(world, new class_1799(LacerationItems.SERRATED_CLEAVER), true);
        class_1632 mob = vindicator(world, 0, 1);
        // A falling cleaver swing crits: the mob gets Bleed for 200 ticks and the cleaver crit
        // sound plays once.
        player.method_7324(mob);
        assertEquals(200, mob.method_6112(LacerationEffects.BLEED).method_5584());
        assertEquals(1, played(world, LacerationSoundEvents.SERRATED_CLEAVER_CRITICAL));
        class_3222 victim = player(world);
        tick(world, 20);
        // Against a player the same falling crit leaves no Bleed effect but still costs health.
        player.method_24830(false);
        player.method_7324(victim);
        assertNull(victim.method_6112(LacerationEffects.BLEED));
        assertTrue(victim.method_6032() < 20.0F);
    }

    @Test
    void glaiveAndNeedleCritsSoundAndAChargedGroundedGlaiveSwingSweepsInBlood() {
        class_3218 world = world();
        // Each weapon's crit plays its own crit sound once.
        fighter(world, new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), true).method_7324(vindicator(world, 0, 1));
        fighter(world, new class_1799(LacerationItems.BLOODWOVEN_NEEDLE), true).method_7324(vindicator(world, 0, 1));
        assertEquals(1, played(world, LacerationSoundEvents.BLOODTASSLE_GLAIVE_CRITICAL));
        assertEquals(1, played(world, LacerationSoundEvents.BLOODWOVEN_NEEDLE_CRITICAL));
        // A fresh world keeps the crit sounds and particles above out of the sweep checks.
        class_3218 field = world();
        class_3222 player = fighter(field, new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), false);
        class_1632 target = vindicator(field, 0, 1);
        class_1632 beside = vindicator(field, 1, 1);
        // The charged, grounded glaive swing plays one sweep sound, takes 1 from the vindicator
        // beside the target (20 to 19), and leaves only the blood sweep particle.
        player.method_7324(target);
        assertEquals(1, played(field, LacerationSoundEvents.BLOODTASSLE_GLAIVE_SWEEP));
        assertEquals(19.0F, beside.method_6032());
        assertEquals(List.of(LacerationParticles.BLOOD_SWEEP_ATTACK), particles(field));
    }

    @Test
    void aLacerationCritSendsThePayloadAndTheClientAddsBloodCritParticles() {
        class_3218 world = world();
        class_3222 player = fighter(world, new class_1799(LacerationItems.SERRATED_CLEAVER), true);
        class_1632 mob = vindicator(world, 0, 1);
        class_310 client = TestGame.client();
        client.field_1687 = new class_638();
        class_1632 seen = TestGame.VINDICATOR.method_5883(client.field_1687);
        // The client copy takes the server mob's id, so the payload, sent for the server mob, is
        // shown on this copy.
        seen.method_5838(mob.method_5628());
        client.field_1687.method_8649(seen);
        // Emitters are cleared so only the ones from this attack are counted.
        client.field_1713.emitters.clear();
        player.method_7324(mob);
        // Right after the attack nothing is emitted; the work waits until runTasks runs the
        // client's queue, then adds one blood crit emitter on the client copy.
        assertTrue(client.field_1713.emitters.isEmpty(), "queued for the client thread");
        client.runTasks();
        assertEquals(List.of(new class_702.Emitter(seen, LacerationParticles.BLOOD_CRIT)), client.field_1713.emitters);
        // The server adds no plain crit particle for this crit.
        assertFalse(particles(world).contains(class_2398.field_11205));
    }

    @Test
    void scarletMarkCapsFoodHealingAndRegeneration() {
        class_3218 world = world();
        class_3222 player = player(world);
        // Amplifier 0 caps health at 20 − 2 = 18, so at 18 the marked player cannot heal from
        // food.
        player.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 1000, 0));
        player.method_6033(18.0F);
        assertFalse(player.method_7317());
        player.method_6033(10.0F);
        // Starting from 10, with regeneration at amplifier 3, the highest health seen over 200
        // ticks is 18.
        player.method_6092(new class_1293(class_1294.field_5924, 1000, 3));
        float highest = 0.0F;
        for (int i = 0; i < 200; i++) {
            tick(world, 1);
            highest = Math.max(highest, player.method_6032());
        }
        assertEquals(18.0F, highest);
        // An unmarked player at 18 can still heal from food.
        class_3222 unmarked = player(world);
        unmarked.method_6033(18.0F);
        assertTrue(unmarked.method_7317());
    }

    @Test
    void unchargedMarkingPreyAttacksWithBaseValuesNoSweepAndPlainCrits() {
        class_3218 world = world();
        class_1799 needle = enchanted(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.MARKING_PREY);
        class_3222 player = fighter(world, needle, false);
        // The cooldown leaves Marking Prey uncharged: method_7279 reads 5, the target loses 1 (20
        // to 19), and the vindicator beside it loses none.
        blood(player).setMarkingPreyCooldown();
        assertEquals(5.0F, player.method_7279());
        class_1632 target = vindicator(world, 0, 1);
        class_1632 beside = vindicator(world, 1, 1);
        player.method_7324(target);
        assertEquals(19.0F, target.method_6032());
        assertEquals(20.0F, beside.method_6032());
        // A falling uncharged swing gives only the plain crit particle; the standing swing above
        // gave none.
        class_3222 falling = fighter(world, needle, true);
        blood(falling).setMarkingPreyCooldown();
        falling.method_7324(vindicator(world, 5, 5));
        assertEquals(List.of(class_2398.field_11205), particles(world));
        // Charging by 1600 lifts method_7279 from 5 to 12.5.
        blood(player).chargeIfNotFull(1600);
        assertEquals(12.5F, player.method_7279(), 1.0E-4);
    }

    @Test
    void vindicatorsMayBeArmedWithTheCleaverAndNeverDropIt() {
        class_3218 world = world();
        class_1632 armed = vindicator(world, 0, 0);
        // Draws 0.51 then 0.59 make initialize hand this vindicator the cleaver; draws 0.55 then
        // 0.61 through method_16484 leave the other with the vanilla weapon.
        armed.field_5974 = rolls(0.51F, 0.59F);
        armed.initialize(new class_1266());
        assertTrue(armed.method_6047().method_31574(LacerationItems.SERRATED_CLEAVER));
        class_1632 plain = vindicator(world, 0, 0);
        plain.field_5974 = rolls(0.55F, 0.61F);
        plain.method_16484(world, 1, false);
        assertTrue(plain.method_6047().method_31574(class_1802.field_8475));
        // On a 0.0 draw the armed vindicator drops no cleaver, while the plain one drops its
        // weapon on the same draw; drops lists every item entity in the world, so the second check
        // sees both deaths.
        armed.field_5974 = rolls(0.0F);
        armed.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 100.0F);
        assertFalse(drops(world).contains(LacerationItems.SERRATED_CLEAVER));
        plain.field_5974 = rolls(0.0F);
        plain.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 100.0F);
        assertTrue(drops(world).contains(class_1802.field_8475), "other equipment drops on the same roll");
    }

    @Test
    void aCleaverVindicatorDropsSchematicAndMetalAndAnEvokerAnEnchantedBook() {
        class_3218 world = world();
        class_1632 vindicator = vindicator(world, 0, 0);
        vindicator.method_5673(class_1304.field_6173, new class_1799(LacerationItems.SERRATED_CLEAVER));
        // With draws 0.5, 0.9 and 0.1, a cleaver-holding vindicator leaves exactly the schematic,
        // then the metal, and not the cleaver.
        vindicator.field_5974 = rolls(0.5F, 0.9F, 0.1F);
        vindicator.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 100.0F);
        assertEquals(List.of(LacerationItems.SHIFTY_SCHEMATIC, LacerationItems.MYSTERIOUS_METAL), drops(world));
        class_3218 other = world();
        // The evoker dies in its own world, so its book is the first item entity there; draws 0.7
        // then 0.5 drop an enchanted book carrying Sanguine Lunge.
        class_1564 evoker = class_1299.class_1300.<class_1564>method_5903(class_1564::new, class_1311.field_17715).build().method_5883(other);
        other.method_8649(evoker);
        evoker.field_5974 = rolls(0.7F, 0.5F);
        evoker.method_5643(LacerationDamageTypes.source(other, LacerationDamageTypes.BLEED), 100.0F);
        class_1799 book = other.method_18467(class_1542.class, null).get(0).method_6983();
        assertTrue(book.method_31574(class_1802.field_8598));
        assertTrue(LacerationEnchantmentHelper.hasSanguineLunge(other, book), "the third of the five");
    }

    /**
     * Items of the world's item entities, in the order the world returns them.
     */
    private static List<class_1792> drops(class_3218 world) {
        return world.method_18467(class_1542.class, null).stream().map(item -> item.method_6983().method_7909()).toList();
    }
}
