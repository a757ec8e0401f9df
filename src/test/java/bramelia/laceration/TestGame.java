/*
 * Starts the mod once, when the class is first used, then supplies the tests with fresh worlds and
 * players added to them. It also builds vindicators from one shared entity type, makes stacks
 * carrying one enchantment at level 1, ticks worlds a set number of times and fetches each
 * player's blood-weapon component.
 */
package bramelia.laceration;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

/** What the tests share: the mod started as the loader starts it, worlds, players and enchanted stacks. */
final class TestGame {
    static {
        // Runs on first use of this class, so every helper below works against a started mod.
        FabricLoaderImpl.start();
    }

    static final class_1299<class_1632> VINDICATOR = class_1299.class_1300.<class_1632>method_5903(class_1632::new, class_1311.field_17715).method_17687(0.6F, 1.95F).build();

    static class_1632 vindicator(class_3218 world, double x, double z) {
        class_1632 vindicator = VINDICATOR.method_5883(world);
        vindicator.method_5814(x, 0.0, z);
        world.method_8649(vindicator);
        return vindicator;
    }

    static class_310 client() {
        return class_310.method_1551();
    }

    static class_3218 world() {
        return new class_3218();
    }

    static class_3222 player(class_3218 world) {
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        return player;
    }

    static class_1799 enchanted(class_1792 item, class_5321<class_1887> enchantment) {
        class_1799 stack = new class_1799(item);
        // The enchantment comes from the registries loaded at start, not from a world's; an
        // unknown key makes orElseThrow fail instead of giving an unenchanted stack.
        stack.method_7978(class_5455.loaded().method_30530(class_7924.field_41265).method_40264(enchantment).orElseThrow(), 1);
        return stack;
    }

    static void tick(class_1937 world, int ticks) {
        // A count of zero or less ticks nothing.
        for (int i = 0; i < ticks; i++) world.tick();
    }

    static BloodWeaponComponent blood(class_1657 player) {
        return LacerationComponents.BLOOD_COMPONENT.get(player);
    }
}
