/*
 * Declares five enchantment registry keys and registers two enchantment-effect codecs under the
 * laceration namespace. The keys are built with class_5321.method_29179 alone, so no enchantment
 * object is created here. The codecs go into class_7923.field_51834 when the interface
 * initializes, and registerLacerationEnchantments copies the keys into the shared ENCHANTMENTS
 * list.
 */
package bramelia.laceration.registry;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import bramelia.laceration.enchantment.BloodfeastEnchantmentEffect;
import bramelia.laceration.enchantment.GenericBloodEnchantmentEffect;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9721;

public interface LacerationEnchantments {

    /**
     * This list is shared and mutable and stays empty until registerLacerationEnchantments runs.
     * Each call appends all five keys again, so calling it twice leaves every key listed twice.
     */
    List<class_5321<class_1887>> ENCHANTMENTS = new ArrayList<>();

    class_5321<class_1887> BLOODFEAST = registerEnchantment("bloodfeast");
    class_5321<class_1887> PUNCTURE = registerEnchantment("puncture");
    class_5321<class_1887> LUNGE = registerEnchantment("lunge");
    class_5321<class_1887> SCARLET_MARK = registerEnchantment("scarlet_mark");
    class_5321<class_1887> MARKING_PREY = registerEnchantment("marking_prey");

    MapCodec<GenericBloodEnchantmentEffect> BLOOD_EFFECT = registerEnchantmentEffect("blood_effect", GenericBloodEnchantmentEffect.CODEC);
    MapCodec<BloodfeastEnchantmentEffect> BLOODFEAST_EFFECT = registerEnchantmentEffect("bloodfeast_effect", BloodfeastEnchantmentEffect.CODEC);

    private static class_5321<class_1887> registerEnchantment(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("laceration",name));
    }

    /**
     * Generic over class_9721 so that each constant keeps its own effect type. It returns the
     * codec that method_10230 hands back.
     */
    private static <T extends class_9721> MapCodec<T> registerEnchantmentEffect(String name, MapCodec<T> codec) {
        return class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("laceration", name), codec);
    }

    /**
     * Appends in declaration order: bloodfeast, puncture, lunge, scarlet_mark, marking_prey.
     */
    static void registerLacerationEnchantments() {
        ENCHANTMENTS.add(BLOODFEAST);
        ENCHANTMENTS.add(PUNCTURE);
        ENCHANTMENTS.add(LUNGE);
        ENCHANTMENTS.add(SCARLET_MARK);
        ENCHANTMENTS.add(MARKING_PREY);
    }
}
