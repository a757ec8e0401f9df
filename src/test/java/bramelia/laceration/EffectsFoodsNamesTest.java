/*
 * Checks the mod's status effects, foods and item names against exact numbers, each test in a
 * fresh world from TestGame. It covers Bleed, Gash and Scarlet Mark on a vindicator's health, how
 * Prey picks one damage factor, enchantment lookups without registry data, the Bloodied effect
 * each food gives, and how item names are chosen and coloured. Each test adds effects or items,
 * ticks a set number of times, then reads health, effects, stack counts or the world's recorded
 * sounds.
 */
package bramelia.laceration;

import static bramelia.laceration.TestGame.enchanted;
import static bramelia.laceration.TestGame.player;
import static bramelia.laceration.TestGame.tick;
import static bramelia.laceration.TestGame.vindicator;
import static bramelia.laceration.TestGame.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import bramelia.laceration.registry.LacerationDamageTypes;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationSoundEvents;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class EffectsFoodsNamesTest {
    @Test
    void bleedHurtsOneMoreThanItsAmplifierEveryThirtyTicksAndSoundsOnlyWhileAlive() {
        class_3218 world = world();
        class_1632 mob = vindicator(world, 0, 0);
        // Amplifier 1 makes each pulse amplifier + 1 = 2 points, as the health checks below trace:
        // 20, then 18, then 16.
        mob.method_6092(new class_1293(LacerationEffects.BLEED, 200, 1));
        // After 20 ticks the mob is still whole; the first pulse lands on the 21st tick, taking 20
        // to 18 and playing the laceration damage sound once.
        tick(world, 20);
        assertEquals(20.0F, mob.method_6032());
        tick(world, 1);
        assertEquals(18.0F, mob.method_6032());
        assertEquals(1, world.sounds.stream().filter(LacerationSoundEvents.LACERATION_DAMAGE::equals).count());
        // Thirty ticks after the first pulse, the next one takes 18 to 16.
        tick(world, 30);
        assertEquals(16.0F, mob.method_6032());
        // At 1 health the next 2-point pulse kills; world.sounds then still holds only the two
        // earlier pulse sounds, so neither the killing pulse nor anything else in the world added
        // one.
        mob.method_6033(1.0F);
        tick(world, 30);
        assertFalse(mob.method_5805());
        assertEquals(2, world.sounds.size(), "no sound for the pulse that killed");
    }

    @Test
    void gashSlowsWhileItLastsAndHurtsHalfAPointAPulse() {
        class_3218 world = world();
        class_1632 mob = vindicator(world, 0, 0);
        double speed = mob.method_45325(class_5134.field_23719);
        // The 0.7 speed factor is checked before any tick, so it applies the moment the effect is
        // added.
        mob.method_6092(new class_1293(LacerationEffects.GASH, 31, 3));
        assertEquals(speed * 0.7, mob.method_45325(class_5134.field_23719), 1.0E-6);
        // Within two ticks one pulse of half a point takes 20 to 19.5.
        tick(world, 2);
        assertEquals(19.5F, mob.method_6032());
        // At 32 ticks the 31-tick effect is gone and speed is back to the value read first.
        tick(world, 30);
        assertEquals(speed, mob.method_45325(class_5134.field_23719), 1.0E-6);
    }

    @Test
    void scarletMarkDrainsAPointATickDownToTwoPerLevelBelowMax() {
        class_3218 world = world();
        class_1632 mob = vindicator(world, 0, 0);
        // Amplifier 1 is level 2, so the floor is 20 − 2 × 2 = 16: three ticks at a point each
        // give 17, and ten more stop at 16 instead of going on to 7.
        mob.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 1));
        tick(world, 3);
        assertEquals(17.0F, mob.method_6032());
        tick(world, 10);
        assertEquals(16.0F, mob.method_6032());
    }

    @Test
    void preyMultipliesBloodDamageOrElseBloodWeaponDamageNeverBoth() {
        class_3218 world = world();
        class_3222 player = player(world);
        class_1632 mob = vindicator(world, 0, 0);
        mob.method_6092(new class_1293(LacerationEffects.PREY, 600, 0));
        // Bleed is blood damage: 4 × 1.5 = 6 leaves 14.
        mob.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 4.0F);
        assertEquals(14.0F, mob.method_6032());
        // Health goes back to 20 and 20 ticks pass before the next hit, so each hit is measured
        // alone from full health.
        mob.method_6033(20.0F);
        tick(world, 20);
        // Cleave from a player counts as blood-weapon damage: 4 × 1.25 = 5 leaves 15.
        mob.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.CLEAVE, player), 4.0F);
        assertEquals(15.0F, mob.method_6032());
        mob.method_6033(20.0F);
        tick(world, 20);
        // A plain player attack gets no factor: 4 leaves 16.
        mob.method_5643(world.method_48963().method_48802(player), 4.0F);
        assertEquals(16.0F, mob.method_6032());
        // Binding the blood-weapon tag to BLEED as well puts Bleed in both groups; it still deals
        // 6, not 4 × 1.5 × 1.25 = 7.5, so only the blood factor applies.
        class_2378<class_8110> types = world.method_30349().method_30530(class_7924.field_42534);
        class_2960 weaponTag = class_2960.method_60655("laceration", "blood_weapon_damage");
        types.bindTag(weaponTag, Set.of(types.method_40264(LacerationDamageTypes.BLEED).orElseThrow(), types.method_40264(LacerationDamageTypes.CLEAVE).orElseThrow()));
        try {
            mob.method_6033(20.0F);
            tick(world, 20);
            mob.method_5643(LacerationDamageTypes.source(world, LacerationDamageTypes.BLEED), 4.0F);
            assertEquals(14.0F, mob.method_6032());
        } finally {
            // The tag goes back to CLEAVE and PIERCE even when the assertion fails, so the changed
            // binding does not outlive this test.
            types.bindTag(weaponTag, Set.<class_6880<class_8110>>of(types.method_40264(LacerationDamageTypes.CLEAVE).orElseThrow(), types.method_40264(LacerationDamageTypes.PIERCE).orElseThrow()));
        }
    }

    @Test
    void anEnchantmentWithNoDataIsSimplyAbsent() {
        // A world built on an empty registry manager has no enchantment data, and both helpers
        // answer false for it; a normal world finds Puncture on the same stack.
        class_3218 noData = new class_3218(new class_5455());
        class_1799 needle = enchanted(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.PUNCTURE);
        assertFalse(LacerationEnchantmentHelper.hasPuncture(noData, needle));
        assertFalse(LacerationEnchantmentHelper.enchanted(noData, needle));
        assertTrue(LacerationEnchantmentHelper.hasPuncture(world(), needle));
    }

    @Test
    void eatingAHematogenGivesBloodiedAndUsesUpOne() {
        class_3218 world = world();
        class_3222 player = player(world);
        player.method_7344().setFoodLevel(10);
        player.method_6122(class_1268.field_5808, new class_1799(LacerationItems.HEMATOGEN, 2));
        // Using the item must be accepted to start eating; 32 ticks later the stack has gone from
        // 2 to 1 and food from 10 to 14.
        assertTrue(player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808).accepted());
        tick(world, 32);
        assertEquals(1, player.method_6047().method_7947());
        assertEquals(14, player.method_7344().method_7586());
        class_1293 bloodied = player.method_6112(LacerationEffects.BLOODIED);
        assertEquals(0, bloodied.method_5578());
        // Bloodied has amplifier 0 and 300 ticks, and has already run down one tick by the time it
        // is read.
        assertEquals(300 - 1, bloodied.method_5584());
    }

    @Test
    void eachFoodGivesItsOwnBloodiedAndOnlyTheGildedOneIsEdibleWhenFull() {
        class_3218 world = world();
        // Each row is an item, the Bloodied duration it gives and the amplifier it gives.
        Object[][] foods = {{LacerationItems.GILDED_HEMATOGEN, 200, 1}, {LacerationItems.BLOODY_STEW, 100, 1}, {LacerationItems.BLOOD_PUDDING, 100, 0}};
        for (Object[] food : foods) {
            class_3222 player = player(world);
            class_1799 stack = new class_1799((net.minecraft.class_1792) food[0]);
            // Finishing use is called directly, skipping the eating time, so each fresh player
            // holds the effect at once and the one-item stack ends empty.
            stack.method_7909().method_7861(stack, world, player);
            assertEquals(food[1], player.method_6112(LacerationEffects.BLOODIED).method_5584());
            assertEquals(food[2], player.method_6112(LacerationEffects.BLOODIED).method_5578());
            assertEquals(0, stack.method_7947());
        }
        // A fresh player counts as full here: the plain hematogen is refused and the gilded one
        // accepted.
        class_3222 full = player(world);
        full.method_6122(class_1268.field_5808, new class_1799(LacerationItems.HEMATOGEN));
        assertFalse(LacerationItems.HEMATOGEN.method_7836(world, full, class_1268.field_5808).accepted());
        full.method_6122(class_1268.field_5808, new class_1799(LacerationItems.GILDED_HEMATOGEN));
        assertTrue(LacerationItems.GILDED_HEMATOGEN.method_7836(world, full, class_1268.field_5808).accepted());
    }

    @Test
    void lacerationItemNamesArePlainRedTextOfCustomNameThenItemNameThenOwnName() {
        class_1799 hematogen = new class_1799(LacerationItems.HEMATOGEN);
        // An unnamed stack shows its own name, in red.
        class_5250 name = (class_5250) hematogen.method_7964();
        assertEquals("Hematogen", name.getString());
        assertEquals(class_124.field_1061, name.formatting());
        // An item-name component replaces the own name.
        hematogen.method_57379(class_9334.field_50239, class_2561.method_43470("Ration"));
        assertEquals("Ration", hematogen.method_7964().getString());
        // A custom name wins over the item name and is still red.
        hematogen.method_57379(class_9334.field_49631, class_2561.method_43470("Mine"));
        assertEquals("Mine", hematogen.method_7964().getString());
        assertEquals(class_124.field_1061, ((class_5250) hematogen.method_7964()).formatting());
        // This vanilla item's name gets no formatting at all.
        assertNull(((class_5250) new class_1799(class_1802.field_8091).method_7964()).formatting());
    }
}
