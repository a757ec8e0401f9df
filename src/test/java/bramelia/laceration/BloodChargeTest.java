/*
 * Tests the five per-player blood charges of BloodWeaponComponent. They refill each tick, from
 * damage taken, and faster under Bloodied; chargeIfNotFull clamps each at its own maximum; and
 * they round-trip through NBT.
 */
package bramelia.laceration;

import static bramelia.laceration.TestGame.blood;
import static bramelia.laceration.TestGame.player;
import static bramelia.laceration.TestGame.tick;
import static bramelia.laceration.TestGame.world;
import static org.junit.jupiter.api.Assertions.assertEquals;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1293;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class BloodChargeTest {
    /**
     * Sets every cooldown, which the tests rely on to start each charge at 0, as the first test's
     * 10 after 10 ticks shows.
     */
    private static void empty(BloodWeaponComponent blood) {
        blood.setBloodfeastCooldown();
        blood.setSanguineLungeCooldown();
        blood.setPunctureCooldown();
        blood.setScarletMarkCooldown();
        blood.setMarkingPreyCooldown();
    }

    /**
     * Each tick adds 1, so 10 ticks give 10. Taking 2.5 bleed damage adds 10 more, 4 per point, to
     * puncture and marking prey alike. Taking 0.2 damage gives (int) 0.8 = 0, so bloodfeast stays
     * at 20.
     */
    @Test
    void chargesRefillEachTickAndFromDamageTaken() {
        class_3218 world = world();
        class_3222 player = player(world);
        empty(blood(player));
        tick(world, 10);
        assertEquals(10, blood(player).punctureCharge);
        player.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 2.5F);
        assertEquals(20, blood(player).punctureCharge);
        assertEquals(20, blood(player).markingPreyCharge);
        player.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 0.2F);
        assertEquals(20, blood(player).bloodfeastCharge, "0.2 damage charges (int) 0.8, nothing");
    }

    /**
     * Under Bloodied with amplifier 2, two ticks yield 6 rather than 2. A single oversized charge
     * of 5000 then stops every charge at its own cap.
     */
    @Test
    void bloodiedAmplifierAddsToEachTickAndEveryChargeStopsAtItsOwnCap() {
        class_3218 world = world();
        class_3222 player = player(world);
        empty(blood(player));
        player.method_6092(new class_1293(LacerationEffects.BLOODIED, 300, 2));
        tick(world, 2);
        assertEquals(4 + 2, blood(player).scarletMarkCharge, "first tick reads the amplifier before charging");
        blood(player).chargeIfNotFull(5000);
        assertEquals(BloodWeaponComponent.MAX_BLOODFEAST_CHARGE, blood(player).bloodfeastCharge);
        assertEquals(BloodWeaponComponent.MAX_SANGUINE_LUNGE_CHARGE, blood(player).sanguineLungeCharge);
        assertEquals(BloodWeaponComponent.MAX_PUNCTURE_CHARGE, blood(player).punctureCharge);
        assertEquals(BloodWeaponComponent.MAX_SCARLET_MARK_CHARGE, blood(player).scarletMarkCharge);
        assertEquals(BloodWeaponComponent.MAX_MARKING_PREY_CHARGE, blood(player).markingPreyCharge);
    }

    /**
     * Writes a state, reads it into a second player's component, writes that again and compares
     * every key. An empty compound must read back as all zeros.
     */
    @Test
    void stateSurvivesNbtAndAnEmptyCompoundReadsAsZero() {
        class_3218 world = world();
        BloodWeaponComponent saved = blood(player(world));
        empty(saved);
        saved.chargeIfNotFull(123);
        saved.setLungingTicks(4);
        saved.setEnchantCost(7);
        class_2487 nbt = new class_2487();
        saved.writeToNbt(nbt, world.method_30349());
        BloodWeaponComponent read = blood(player(world));
        read.readFromNbt(nbt, world.method_30349());
        class_2487 again = new class_2487();
        read.writeToNbt(again, world.method_30349());
        // The markingPreyCharge field is saved under the key "MarkPreyCharge".
        for (String key : new String[] {"BloodfeastCharge", "SanguineLungeCharge", "PunctureCharge", "ScarletMarkCharge", "MarkPreyCharge", "LungingTicks", "EnchantCost"}) {
            assertEquals(nbt.method_10550(key), again.method_10550(key), key);
        }
        assertEquals(123, again.method_10550("MarkPreyCharge"));
        read.readFromNbt(new class_2487(), world.method_30349());
        assertEquals(0, read.bloodfeastCharge);
        assertEquals(0, read.markingPreyCharge);
        assertEquals(0, read.getEnchantCost(false));
    }
}
