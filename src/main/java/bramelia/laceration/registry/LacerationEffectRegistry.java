/*
 * Holds the three mod status effects and registers them under laceration:laceration,
 * laceration:stake and laceration:binded. The fields stay null until registerEffects runs.
 * LacerationEffects identifies itself by comparing with these fields, so registration must happen
 * before any effect ticks.
 */
package bramelia.laceration.registry;

import bramelia.laceration.effect.LacerationEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class LacerationEffectRegistry {
    public static class_1291 LACERATION;
    public static class_1291 STAKE;
    public static class_1291 BINDED;

    public static void registerEffects(){
        // All three effects share the colour (196<<16)+(3<<8)+0 = 12845824, which is red 196,
        // green 3, blue 0.
        LACERATION = class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("laceration", "laceration"),
                new LacerationEffects(class_4081.field_18272, (196<<16)+(3<<8)+(0<<0)));
        // Stake and Binded both add a -100.0 modifier to the same attribute using the same
        // operation, each under its own UUID, so one ending leaves the other's in place.
        STAKE = class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("laceration", "stake"),
                new LacerationEffects(class_4081.field_18272, (196<<16)+(3<<8)+(0<<0)).method_5566(class_5134.field_23721, "22653B89-116E-49DC-9B6B-9971489B5BE5", -100.0, class_1322.class_1323.field_6328));
        // method_5566 returns the effect it was called on, so the registered object is the one
        // carrying the modifier.
        BINDED = class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("laceration", "binded"),
                new LacerationEffects(class_4081.field_18272, (196<<16)+(3<<8)+(0<<0)).method_5566(class_5134.field_23721, "CC4CA855-0A0C-4FA1-99A3-AAAE9BD3E65F", -100.0, class_1322.class_1323.field_6328));
    }
}
