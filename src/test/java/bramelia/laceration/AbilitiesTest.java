/*
 * Exercises the enchantment abilities end to end on a test world. Each test equips a player
 * through holding, fires the main-hand item's use through use, advances the world with tick, then
 * checks health, effects, cooldowns, velocity and spawned entities. Health readings double as cost
 * checks: a player starts at 20 and loses a fixed amount when an ability ends, and less when it
 * hit something. Blood charges come from blood(player), and several tests empty or refill them
 * first to reach the gated paths.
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
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.cca.MarkComponent;
import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1531;
import net.minecraft.class_1632;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

class AbilitiesTest {
    /**
     * Returns a fresh player holding the given item, carrying the given enchantment, in its main
     * hand.
     */
    private static class_3222 holding(class_3218 world, class_1792 item, class_5321<class_1887> enchantment) {
        class_3222 player = player(world);
        player.method_6122(class_1268.field_5808, enchanted(item, enchantment));
        return player;
    }

    /**
     * Calls the held item's own use handler for the main hand directly, as a right-click would,
     * and reports whether the result was accepted. A refused use, such as one with too little
     * charge, returns false.
     */
    private static boolean use(class_3218 world, class_3222 player) {
        return player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808).accepted();
    }

    /**
     * Checks that the push went only along z: the x velocity stays 0 and the z velocity equals the
     * expected speed, within 1e-6.
     */
    private static void assertVelocity(double z, class_3222 player) {
        assertEquals(0.0, player.method_18798().field_1352, 1.0E-6);
        assertEquals(z, player.method_18798().field_1350, 1.0E-6);
    }

    @Test
    void sanguineLungeCleavesWhatIsNearForTenTicksThenThePlayerBleeds() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE);
        class_1632 mob = vindicator(world, 0, 1.5);
        // Raising max health to 40 keeps the vindicator alive through the 25-point hit, so its
        // remaining health shows how many times it was struck.
        mob.setBaseValue(class_5134.field_23716, 40.0);
        mob.method_6033(40.0F);
        player.method_6092(new class_1293(LacerationEffects.BLOODIED, 300, 0));
        assertTrue(use(world, player));
        assertVelocity(1.5, player);
        assertTrue(player.method_7357().method_7904(LacerationItems.BLOODTASSLE_GLAIVE));
        assertTrue(player.method_6115());
        // Firing the lunge spends the whole charge at once.
        assertEquals(0, blood(player).sanguineLungeCharge);
        tick(world, 10);
        assertEquals(15.0F, mob.method_6032(), "25 once: the later ticks fall within the hurt immunity");
        assertEquals(17.0F, player.method_6032(), "7 halved on a hit");
        assertEquals(1, player.method_6112(LacerationEffects.BLOODIED).method_5578(), "the hit raises Bloodied I to II");
        assertFalse(player.method_6115());
    }

    /**
     * A teammate and a marker armor stand sit in the lunge's path. Neither loses health, and the
     * player's 13 confirms the full miss cost of 7.
     */
    @Test
    void theLungeSparesTeammatesAndMarkerStands() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE);
        class_3222 mate = player(world);
        mate.method_5814(0, 0, 1);
        // Sharing the team name "red" is what keeps the mate out of the hit.
        player.team = mate.team = "red";
        // The stand is built from a bare entity type and flagged as a marker before it is spawned.
        class_1531 marker = class_1299.class_1300.<class_1531>method_5903(class_1531::new, class_1311.field_17715).build().method_5883(world);
        marker.setMarker(true);
        marker.method_5814(0.5, 0, 1);
        world.method_8649(marker);
        use(world, player);
        tick(world, 10);
        assertEquals(20.0F, mate.method_6032());
        assertEquals(20.0F, marker.method_6032());
        assertEquals(13.0F, player.method_6032(), "nothing was hit");
    }

    /**
     * The needle lunges at 0.75, half the glaive's speed. A hit deals 5 (20 to 15), applies Gash
     * and costs the player 3. A second player moved to (50, 0, 50), with nothing near, pays the
     * full 6 and ends at 14.
     */
    @Test
    void punctureGashesWhatIsNearAndCostsSixOrThreeOnAHit() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.PUNCTURE);
        class_1632 mob = vindicator(world, 0.5, 1.0);
        assertTrue(use(world, player));
        assertVelocity(0.75, player);
        tick(world, 10);
        assertEquals(15.0F, mob.method_6032());
        assertNotNull(mob.method_6112(LacerationEffects.GASH));
        assertEquals(17.0F, player.method_6032());
        class_3222 alone = holding(world, LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.PUNCTURE);
        alone.method_5814(50, 0, 50);
        use(world, alone);
        tick(world, 10);
        assertEquals(14.0F, alone.method_6032(), "the full 6 when nothing was hit");
    }

    /**
     * Scarlet Mark spawns three daggers at once, each at speed 1.5. The middle one flies straight
     * along z, and the outer two are turned 20 degrees, so their x speed is 1.5 * sin 20° ≈ 0.513:
     * positive for the first dagger and negative for the last. The throw costs 6 up front (20 to
     * 14). Within 6 ticks the dagger reaching the mob at z 6 deals 3, marks it, and leaves the
     * thrower Bloodied.
     */
    @Test
    void scarletMarkThrowsThreeDaggersThatMarkWhatTheyHit() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.SCARLET_MARK);
        class_1632 mob = vindicator(world, 0, 6);
        assertTrue(use(world, player));
        List<BloodDaggerEntity> daggers = world.method_18467(BloodDaggerEntity.class, null);
        assertEquals(3, daggers.size());
        double side = 1.5 * Math.sin(Math.toRadians(20));
        assertEquals(side, daggers.get(0).method_18798().field_1352, 1.0E-6, "yaw -20");
        assertEquals(0.0, daggers.get(1).method_18798().field_1352, 1.0E-6);
        assertEquals(-side, daggers.get(2).method_18798().field_1352, 1.0E-6, "yaw +20");
        assertEquals(1.5, daggers.get(1).method_18798().method_1033(), 1.0E-6);
        assertEquals(14.0F, player.method_6032());
        tick(world, 6);
        assertEquals(17.0F, mob.method_6032());
        assertNotNull(mob.method_6112(LacerationEffects.SCARLET_MARK));
        assertNotNull(player.method_6112(LacerationEffects.BLOODIED));
        // After 2000 more ticks every dagger, including those that hit nothing, has been removed.
        tick(world, 2000);
        assertTrue(world.method_18467(BloodDaggerEntity.class, null).isEmpty(), "daggers are removed after 2000 ticks");
    }

    /**
     * Moving 1.5 per tick from z -2, the dagger is at z 2.5 after 3 ticks while its owner is still
     * unhurt. Its fourth move reaches the block at z 3, which removes it.
     */
    @Test
    void aDaggerNeverHitsItsOwnerAndIsRemovedOnABlock() {
        class_3218 world = world();
        class_3222 owner = player(world);
        BloodDaggerEntity dagger = new BloodDaggerEntity(LacerationEntities.BLOOD_DAGGER, world);
        dagger.method_7432(owner);
        dagger.method_5814(0, 1, -2);
        dagger.method_18799(new class_243(0, 0, 1.5));
        world.method_8649(dagger);
        world.method_8501(new class_2338(0, 1, 3), new class_2680(1.0, 0.0F));
        tick(world, 3);
        assertEquals(20.0F, owner.method_6032());
        assertFalse(dagger.method_31481());
        tick(world, 1);
        assertTrue(dagger.method_31481());
    }

    /**
     * Marking Prey throws a BloodWeaponEntity that carries the very same needle stack instance, at
     * speed 2.0, and costs 6 up front. After 4 ticks the mob at z 6 has taken 3, its mark
     * component holds that same stack, Prey has 600 - 1 ticks left, and the weapon is gone.
     */
    @Test
    void markingPreyThrowsTheWeaponWhichMarksItsTargetAsPrey() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.MARKING_PREY);
        class_1632 mob = vindicator(world, 0, 6);
        class_1799 needle = player.method_6047();
        assertTrue(use(world, player));
        BloodWeaponEntity weapon = world.method_18467(BloodWeaponEntity.class, null).get(0);
        assertSame(needle, weapon.method_5841().method_12789(BloodWeaponEntity.ITEM));
        assertEquals(2.0, weapon.method_18798().method_1033(), 1.0E-6);
        assertEquals(14.0F, player.method_6032());
        tick(world, 4);
        assertEquals(17.0F, mob.method_6032());
        assertSame(needle, LacerationComponents.MARK_COMPONENT.get(mob).getStack());
        assertEquals(600 - 1, mob.method_6112(LacerationEffects.PREY).method_5584());
        assertTrue(weapon.method_31481());
    }

    /**
     * The weapon lodges in the block at z 5 within 3 ticks. A vindicator placed at the weapon's z
     * then stays unhurt for 5 ticks while the weapon holds still. Adding 1600 charge fills the
     * charge, and the weapon disappears on the next tick.
     */
    @Test
    void aLodgedWeaponStopsAndReturnsOnceTheChargeIsFull() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.MARKING_PREY);
        world.method_8501(new class_2338(0, 1, 5), new class_2680(1.0, 0.0F));
        use(world, player);
        BloodWeaponEntity weapon = world.method_18467(BloodWeaponEntity.class, null).get(0);
        tick(world, 3);
        assertTrue(weapon.method_5841().method_12789(BloodWeaponEntity.IN_GROUND));
        double z = weapon.method_23321();
        class_1632 mob = vindicator(world, 0, z);
        tick(world, 5);
        assertEquals(z, weapon.method_23321());
        assertEquals(20.0F, mob.method_6032(), "a lodged weapon hits nothing");
        assertFalse(weapon.method_31481());
        blood(player).chargeIfNotFull(1600);
        tick(world, 1);
        assertTrue(weapon.method_31481());
    }

    /**
     * A mark with duration 3 survives 2 ticks, and its stack reads as empty after the third.
     */
    @Test
    void theMarkClearsWhenItsDurationRunsOut() {
        class_3218 world = world();
        class_1632 mob = vindicator(world, 0, 0);
        MarkComponent mark = LacerationComponents.MARK_COMPONENT.get(mob);
        mark.setMarkStack(new class_1799(LacerationItems.BLOODWOVEN_NEEDLE));
        mark.setDuration(3);
        tick(world, 2);
        assertFalse(mark.getStack().method_7960());
        tick(world, 1);
        assertTrue(mark.getStack().method_7960());
    }

    /**
     * Emptying the lunge charge and adding back 799 leaves it one short of the 800 that a creative
     * use below leaves untouched, so the use is refused. There is no push and no cooldown, and
     * nothing is charged over the following 10 ticks.
     */
    @Test
    void aChargeShortOfItsMaximumMakesTheUseDoNothing() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE);
        blood(player).setSanguineLungeCooldown();
        blood(player).chargeIfNotFull(799);
        assertFalse(use(world, player));
        assertVelocity(0.0, player);
        assertFalse(player.method_7357().method_7904(LacerationItems.BLOODTASSLE_GLAIVE));
        tick(world, 10);
        assertEquals(20.0F, player.method_6032());
    }

    /**
     * In creative mode the lunge still fires, but it sets no cooldown, keeps the charge at 800,
     * and leaves health at 20.
     */
    @Test
    void aCreativePlayerPaysNoCostAndGetsNoCooldown() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE);
        player.creativeMode = true;
        assertTrue(use(world, player));
        assertFalse(player.method_7357().method_7904(LacerationItems.BLOODTASSLE_GLAIVE));
        assertEquals(800, blood(player).sanguineLungeCharge);
        tick(world, 10);
        assertEquals(20.0F, player.method_6032());
    }

    /**
     * The target blocks with a shield in its off hand. On the first tick the lunge meets it and
     * ends: the target is unhurt, its shield goes on cooldown, and the player pays the full 7 (20
     * to 13). The vindicator placed behind it, which comes after the blocker in the entity list,
     * is never reached.
     */
    @Test
    void aBlockingTargetEndsTheLungeAtOnceAndLosesItsShieldForAWhile() {
        class_3218 world = world();
        class_3222 player = holding(world, LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE);
        class_3222 target = player(world);
        target.method_5814(0, 0, 1.5);
        target.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8255));
        target.method_6019(class_1268.field_5810);
        class_1632 behind = vindicator(world, 0.4, 1.2);
        use(world, player);
        tick(world, 1);
        assertEquals(20.0F, target.method_6032());
        assertTrue(target.method_7357().method_7904(class_1802.field_8255));
        assertEquals(13.0F, player.method_6032(), "the lunge ended unhit on its first tick and cost the full 7");
        assertEquals(20.0F, behind.method_6032(), "entities after the blocker in the list stay unhit");
    }
}
