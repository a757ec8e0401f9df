/*
 * Drives the client-side parts against a test client that records what it draws. The tests cover
 * item bars and glint, blood particles, the dagger and thrown-weapon renderers, the mark drawn on
 * biped models, the tainted hearts, the raised glaive arm, handheld item models and the shipped
 * assets. Each test gets a new instance, so joinWorld gives it a fresh client world and player and
 * clears the recorded draws and particles.
 */
package bramelia.laceration;

import static bramelia.laceration.TestGame.blood;
import static bramelia.laceration.TestGame.enchanted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.client.entity.BloodDaggerRenderer;
import bramelia.laceration.client.feature.BloodWeaponFeatureRenderer;
import bramelia.laceration.client.particle.BloodParticle;
import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3300;
import net.minecraft.class_4587;
import net.minecraft.class_5253;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_746;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.minecraft.class_922;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Field initializers run in order: client first, then joinWorld, which needs client, then
     * player, which reads the player that joinWorld just stored.
     */
    private final class_310 client = TestGame.client();
    private final class_638 world = joinWorld();
    private final class_746 player = client.field_1724;

    /**
     * Replaces the client's world and player and spawns the player into the world. Clearing the
     * shared draw and particle lists keeps records from earlier tests out of the indexes the
     * assertions read.
     */
    private class_638 joinWorld() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client, client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        client.method_1480().drawn.clear();
        client.field_1713.particles.clear();
        return client.field_1687;
    }

    /**
     * Draws the stack's item bar into a fresh recording context and returns the first record,
     * which holds the bar's step and colour.
     */
    private class_332.Drawn bar(class_1799 stack) {
        class_332 context = new class_332();
        context.method_51431(stack, 0, 0);
        return context.drawn.get(0);
    }

    /**
     * With puncture at 400 of 800, the step is 13 - round(13 - 400 * 13 / 800) = 13 - round(6.5) =
     * 13 - 7 = 6, drawn in the darker red; at 800 it is the full 13 in the brighter colour. The
     * glaive's bar follows its lunge charge, which is emptied here, so its step is 0. Only the
     * enchanted stack glints, and once the client has no player the needle loses its glint while
     * its bar falls back to a full 13.
     */
    @Test
    void chargeBarFollowsTheFirstEnchantmentsChargeAndGlintsWhenEnchanted() {
        class_1799 needle = enchanted(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.PUNCTURE);
        blood(player).setPunctureCooldown();
        blood(player).chargeIfNotFull(400);
        assertEquals(6, bar(needle).step(), "13 - round(13 - 400 * 13 / 800)");
        assertEquals(class_5253.class_5254.method_57173(145, 45, 51), bar(needle).color());
        blood(player).chargeIfNotFull(800);
        assertEquals(13, bar(needle).step());
        assertEquals(class_5253.class_5254.method_57173(211, 67, 74), bar(needle).color());
        blood(player).setSanguineLungeCooldown();
        assertEquals(0, bar(enchanted(LacerationItems.BLOODTASSLE_GLAIVE, LacerationEnchantments.LUNGE)).step());
        client.method_1480().method_23178(needle, class_811.field_4317, 0, 0, new class_4587(), null, world, 0);
        client.method_1480().method_23178(new class_1799(LacerationItems.BLOODWOVEN_NEEDLE), class_811.field_4317, 0, 0, new class_4587(), null, world, 0);
        assertTrue(client.method_1480().drawn.get(0).glint());
        assertFalse(client.method_1480().drawn.get(1).glint());
        client.field_1724 = null;
        assertFalse(needle.method_7958());
        assertEquals(13, bar(needle).step());
        assertEquals(class_5253.class_5254.method_57173(211, 67, 74), bar(needle).color());
    }

    /**
     * Of the three particles, the ones spawned at y 0.1 and 5.5 over the two placed blocks are
     * gone after one tick. The one at y 20 first rises above 20, falls below it within 8 more
     * ticks, and is dead after 41 ticks in all, past its 40-tick maximum.
     */
    @Test
    void bloodParticlesRiseFallAndVanishBelowABlocksTopOrAFluidsSurface() {
        world.method_8501(new class_2338(0, 0, 0), new class_2680(0.5, 0.0F));
        world.method_8501(new class_2338(0, 5, 0), new class_2680(0.0, 0.875F));
        world.method_8466(LacerationParticles.BLOOD, true, 0.5, 0.1, 0.5, 0, 0, 0);
        world.method_8466(LacerationParticles.BLOOD_ALT, true, 0.5, 5.5, 0.5, 0, 0, 0);
        world.method_8466(LacerationParticles.BLOOD, true, 0.5, 20.0, 0.5, 0, 0, 0);
        List<class_703> particles = List.copyOf(client.field_1713.particles);
        assertTrue(particles.stream().allMatch(BloodParticle.class::isInstance));
        client.field_1713.method_3057();
        assertEquals(List.of(particles.get(2)), client.field_1713.particles);
        class_703 particle = particles.get(2);
        assertTrue(particle.y() > 20.0);
        for (int tick = 0; tick < 8; tick++) client.field_1713.method_3057();
        assertTrue(particle.y() < 20.0);
        for (int tick = 0; tick < 32; tick++) client.field_1713.method_3057();
        assertFalse(particle.method_3086(), "lives 8 to 40 ticks");
        // A BLOOD_ALT particle uses the blood_alt sprite.
        world.method_8466(LacerationParticles.BLOOD_ALT, true, 0.5, 20.0, 0.5, 0, 0, 0);
        assertEquals(class_2960.method_60655("laceration", "blood_alt"), ((BloodParticle) client.field_1713.particles.get(0)).sprite());
    }

    /**
     * Renders the dagger once unturned, collecting its texture and vertices, then again at yaw 90.
     * The 48 vertices are two cuboids of six four-corner faces. The first turned vertex must match
     * the first straight one rotated a quarter turn about Y, within 1e-4.
     */
    @Test
    void bloodDaggerRendersItsTwoPartsTurnedByItsYaw() {
        BloodDaggerRenderer renderer = (BloodDaggerRenderer) client.renderer(LacerationEntities.BLOOD_DAGGER);
        BloodDaggerEntity dagger = new BloodDaggerEntity(LacerationEntities.BLOOD_DAGGER, world);
        List<class_2960> textures = new ArrayList<>();
        List<Vector3f> straight = new ArrayList<>();
        List<Vector3f> turned = new ArrayList<>();
        renderer.method_3936(dagger, 0, 0, new class_4587(), layer -> { textures.add(layer.texture()); return (x, y, z) -> straight.add(new Vector3f(x, y, z)); }, 0);
        // Both yaw values are set to 90, so any blend between them also gives 90.
        dagger.method_36456(90.0F);
        dagger.field_5982 = 90.0F;
        renderer.method_3936(dagger, 0, 0, new class_4587(), layer -> (x, y, z) -> turned.add(new Vector3f(x, y, z)), 0);
        assertEquals(48, straight.size(), "two cuboids, six faces of four");
        assertEquals(class_2960.method_60655("laceration", "textures/entity/blood_dagger.png"), textures.get(0));
        Vector3f expected = new Quaternionf().rotationY((float) Math.PI / 2).transform(new Vector3f(straight.get(0)));
        assertTrue(expected.distance(turned.get(0)) < 1.0E-4);
    }

    /**
     * The thrown weapon draws exactly the stack it was built with.
     */
    @Test
    void thrownWeaponRendersTheStackItCarries() {
        class_1799 needle = new class_1799(LacerationItems.BLOODWOVEN_NEEDLE);
        BloodWeaponEntity weapon = new BloodWeaponEntity(LacerationEntities.BLOOD_WEAPON, world, needle);
        client.renderer(LacerationEntities.BLOOD_WEAPON).method_3936(weapon, 0, 0, new class_4587(), null, 0);
        assertEquals(needle, client.method_1480().drawn.get(0).stack());
    }

    /**
     * The player renderer's first feature draws a marked entity's mark stack, here translated to
     * 0.5, -0.5. A baby vindicator on a biped model gets it at 1.0, higher up. A renderer whose
     * model is not a biped model gets no features at all.
     */
    @Test
    void bipedRenderersDrawAMarkedEntitysMarkStackHigherOnABaby() {
        class_1007 playerRenderer = new class_1007(client.rendererContext());
        assertTrue(playerRenderer.features().get(0) instanceof BloodWeaponFeatureRenderer);
        class_1799 mark = new class_1799(LacerationItems.BLOODWOVEN_NEEDLE);
        LacerationComponents.MARK_COMPONENT.get(player).setMarkStack(mark);
        playerRenderer.method_3936(player, 0, 0, new class_4587(), layer -> (x, y, z) -> { }, 0);
        class_918.Drawn drawn = client.method_1480().drawn.get(0);
        assertEquals(mark, drawn.stack());
        assertEquals(0.5F, drawn.transform().m31());
        assertEquals(-0.5F, drawn.transform().m32());
        // An anonymous subclass forces the baby check to return true.
        class_1632 baby = new class_1632(TestGame.VINDICATOR, world) {
            @Override
            public boolean method_6109() {
                return true;
            }
        };
        LacerationComponents.MARK_COMPONENT.get(baby).setMarkStack(mark);
        new class_922<class_1632, class_572<class_1632>>(client.rendererContext(), new class_572<>(class_5607.method_32110(class_572.method_32011(new class_5605(0.0F), 0.0F), 64, 64).method_32109()), 0.5F) {
            @Override
            public class_2960 method_3931(class_1632 entity) {
                return class_2960.method_60655("minecraft", "textures/entity/illager/vindicator.png");
            }
        }.method_3936(baby, 0, 0, new class_4587(), layer -> (x, y, z) -> { }, 0);
        assertEquals(1.0F, client.method_1480().drawn.get(1).transform().m31());
        // A model with empty animation and render methods that is not a biped model.
        class_922<class_1632, class_583<class_1632>> plain = new class_922<>(client.rendererContext(), new class_583<class_1632>() {
            public void method_2819(class_1632 entity, float a, float b, float c, float d, float e) {
            }

            public void method_2828(class_4587 matrices, net.minecraft.class_4588 vertices, int light, int overlay, int color) {
            }
        }, 0.5F) {
            @Override
            public class_2960 method_3931(class_1632 entity) {
                return class_2960.method_60655("minecraft", "textures/entity/illager/vindicator.png");
            }
        };
        assertTrue(plain.features().isEmpty(), "only biped models carry the mark");
    }

    /**
     * Scarlet Mark II taints the hearts. Records are keyed by file name and x, so the counts below
     * count distinct positions. With the health argument at 19, the heart at x 72 is half and nine
     * positions are full. Only the containers at 64 and 72 are tainted, and no normal heart is
     * drawn. An unmarked player at 20 draws 10 normal hearts.
     */
    @Test
    void scarletMarkTaintsTheHeartsAndTheContainersOfTheMarkedRows() {
        player.method_6092(new class_1293(LacerationEffects.SCARLET_MARK, 400, 1));
        class_332 context = new class_332();
        client.inGameHud().method_37298(context, player, 0, 0, 10, -1, 20.0F, 20, 19, 0, true);
        Map<String, Long> drawn = new java.util.TreeMap<>();
        context.drawn.forEach(d -> drawn.merge(d.texture().method_12832().replaceAll(".*/", "") + "@" + d.x(), 1L, Long::sum));
        assertEquals(1L, drawn.get("tainted_container_blinking.png@72"));
        assertEquals(1L, drawn.get("tainted_container_blinking.png@64"));
        assertEquals(2L, drawn.keySet().stream().filter(k -> k.startsWith("tainted_container")).count());
        assertEquals(1L, drawn.get("tainted_half.png@72"));
        assertEquals(9L, drawn.keySet().stream().filter(k -> k.startsWith("tainted.png")).count());
        assertEquals(10L, drawn.keySet().stream().filter(k -> k.startsWith("tainted_blinking")).count());
        assertFalse(drawn.keySet().stream().anyMatch(k -> k.startsWith("normal")));
        class_332 unmarked = new class_332();
        client.field_1724 = new class_746(client, world);
        new class_329(client).method_37298(unmarked, client.field_1724, 0, 0, 10, -1, 20.0F, 20, 20, 0, false);
        assertEquals(10L, unmarked.drawn.stream().filter(d -> d.texture().method_12832().equals("hud/heart/normal")).count());
    }

    /**
     * Merely holding the glaive leaves the arm at 0. Once the player is using it, the arm takes
     * the asserted angles 45, 85 and 82, while the other arm's field stays at 0.
     */
    @Test
    void aPlayerUsingTheGlaiveRaisesItsArm() {
        class_572<class_746> model = new class_572<>(class_5607.method_32110(class_572.method_32011(new class_5605(0.0F), 0.0F), 64, 64).method_32109());
        player.method_6122(class_1268.field_5808, new class_1799(LacerationItems.BLOODTASSLE_GLAIVE));
        model.method_2819(player, 0, 0, 0, 0, 0);
        assertEquals(0.0F, model.field_3401.field_3654);
        player.method_6019(class_1268.field_5808);
        model.method_2819(player, 0, 0, 0, 0, 0);
        assertEquals(45.0F, model.field_3401.field_3654);
        assertEquals(85.0F, model.field_3401.field_3675);
        assertEquals(82.0F, model.field_3401.field_3674);
        assertEquals(0.0F, model.field_27433.field_3674);
    }

    /**
     * Each item is drawn once in each display mode. The first mode uses the handheld model and the
     * other two use the item's own model, giving six draws in this order.
     */
    @Test
    void glaiveAndNeedleUseHandheldModelsInHandAndTheirOwnElsewhere() {
        for (class_1799 stack : List.of(new class_1799(LacerationItems.BLOODTASSLE_GLAIVE), new class_1799(LacerationItems.BLOODWOVEN_NEEDLE))) {
            for (class_811 mode : class_811.values()) client.method_1480().method_23178(stack, mode, 0, 0, new class_4587(), null, world, 0);
        }
        assertEquals(List.of("laceration:bloodtassle_glaive_handheld#inventory", "laceration:bloodtassle_glaive#inventory", "laceration:bloodtassle_glaive#inventory",
                "laceration:bloodwoven_needle_handheld#inventory", "laceration:bloodwoven_needle#inventory", "laceration:bloodwoven_needle#inventory"),
                client.method_1480().drawn.stream().map(d -> d.model().id().toString()).toList());
    }

    /**
     * With the marking-prey charge emptied, the held needle is not drawn and the arm pose stays at
     * its empty value. Adding 1600 charge makes the renderer draw the needle once and switch to
     * another pose.
     */
    @Test
    void anUnchargedMarkingPreyWeaponIsNotDrawnAndLeavesTheArmPoseEmpty() {
        class_1007 renderer = new class_1007(client.rendererContext());
        player.method_6122(class_1268.field_5808, enchanted(LacerationItems.BLOODWOVEN_NEEDLE, LacerationEnchantments.MARKING_PREY));
        blood(player).setMarkingPreyCooldown();
        renderer.method_3936(player, 0, 0, new class_4587(), layer -> (x, y, z) -> { }, 0);
        assertTrue(client.method_1480().drawn.isEmpty());
        assertEquals(class_572.class_573.field_3409, renderer.method_4038().field_3395);
        blood(player).chargeIfNotFull(1600);
        renderer.method_3936(player, 0, 0, new class_4587(), layer -> (x, y, z) -> { }, 0);
        assertEquals(1, client.method_1480().drawn.size());
        assertEquals(class_572.class_573.field_3410, renderer.method_4038().field_3395);
    }

    /**
     * Collects every texture the client loads: seven fixed HUD and entity ones, one layer0 per
     * item model and one per particle file, for 7 + 13 + 4 = 24. It then checks that each .png
     * exists on the classpath, and likewise the first .ogg of each of the seven sounds.
     */
    @Test
    void theArtTheClientLoadsIsShipped() {
        List<String> textures = new ArrayList<>(List.of("entity/blood_dagger", "gui/sprites/hud/heart/tainted_container", "gui/sprites/hud/heart/tainted_container_blinking",
                "gui/sprites/hud/heart/tainted", "gui/sprites/hud/heart/tainted_half", "gui/sprites/hud/heart/tainted_blinking", "gui/sprites/hud/heart/tainted_blinking_half"));
        // Each item model's layer0 value is split on ":item/" to keep only the path after it.
        for (JsonElement model : class_3300.findJson("assets", "models/item").values()) textures.add("item/" + model.getAsJsonObject().getAsJsonObject("textures").get("layer0").getAsString().split(":item/")[1]);
        for (JsonElement particle : class_3300.findJson("assets", "particles").values()) textures.add("particle/" + particle.getAsJsonObject().getAsJsonArray("textures").get(0).getAsString().split(":")[1]);
        assertEquals(7 + 13 + 4, textures.size());
        for (String texture : textures) assertNotNull(getClass().getClassLoader().getResource("assets/laceration/textures/" + texture + ".png"), texture);
        JsonElement sounds = class_3300.readJson("assets/laceration/sounds.json");
        assertEquals(7, sounds.getAsJsonObject().size());
        sounds.getAsJsonObject().entrySet().forEach(sound -> assertNotNull(getClass().getClassLoader().getResource("assets/laceration/sounds/"
                + sound.getValue().getAsJsonObject().getAsJsonArray("sounds").get(0).getAsString().split(":")[1] + ".ogg"), sound.getKey()));
    }
}
