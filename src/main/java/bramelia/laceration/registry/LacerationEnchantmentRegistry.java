/*
 * Creates the enchantment objects as static fields when the class loads. registerEnchantments
 * registers Bloodfeast, Stake and Lunge in the enchantment registry under the laceration
 * namespace. Because the registered objects are the very instances held in the fields, code can
 * compare against those fields directly. Registration must run before anything looks these
 * enchantments up by id.
 */
package bramelia.laceration.registry;

import bramelia.laceration.enchantment.BloodfeastEnchantment;
import bramelia.laceration.enchantment.LungeEnchantment;
import bramelia.laceration.enchantment.StakeEnchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LacerationEnchantmentRegistry {
    public static class_1887 BLOODFEAST = new BloodfeastEnchantment();
    public static class_1887 STAKE = new StakeEnchantment();
    public static class_1887 LUNGE = new LungeEnchantment();
    public static class_1887 BLOOD_HUNT_CHASE = new StakeEnchantment();
    public static class_1887 BLOOD_HUNT_ENSNARE = new StakeEnchantment();

    // Register enchantments
    public static void registerEnchantments(){
        class_2378.method_10230(class_7923.field_41176, class_2960.method_60655("laceration", "bloodfeast"),
                BLOODFEAST);
        class_2378.method_10230(class_7923.field_41176, class_2960.method_60655("laceration", "stake"),
                STAKE);
        class_2378.method_10230(class_7923.field_41176, class_2960.method_60655("laceration", "lunge"),
                LUNGE);
    }
}
