/*
 * Creates and registers the mod's items into class_7923.field_41178 under the laceration namespace
 * while the interface initializes, in declaration order. Each of the three weapons takes attribute
 * modifiers from its own class's createAttributeModifiers and passes 1 to method_7889. Two items
 * set class_1814.field_8907 through method_7894. Four food items share LacerationFoodItem and
 * differ only in the component taken from LacerationFoodComponents.
 */
package bramelia.laceration.registry;

import bramelia.laceration.item.BloodtassleGlaiveItem;
import bramelia.laceration.item.BloodwovenNeedleItem;
import bramelia.laceration.item.LacerationFoodComponents;
import bramelia.laceration.item.LacerationFoodItem;
import bramelia.laceration.item.SerratedCleaverItem;
import bramelia.laceration.item.ShiftySchematicItem;
import bramelia.laceration.item.VialItem;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationItems {

    /**
     * createAttributeModifiers runs during this interface's static initialization, so anything it
     * reads must already be available at that moment.
     */
    class_1792 SERRATED_CLEAVER = register("serrated_cleaver",
            new SerratedCleaverItem(new class_1792.class_1793()
                    .method_57348(SerratedCleaverItem.createAttributeModifiers())
                    .method_7889(1)));

    class_1792 BLOODTASSLE_GLAIVE = register("bloodtassle_glaive",
            new BloodtassleGlaiveItem(new class_1792.class_1793()
                    .method_57348(BloodtassleGlaiveItem.createAttributeModifiers())
                    .method_7889(1)));

    class_1792 BLOODWOVEN_NEEDLE = register("bloodwoven_needle",
            new BloodwovenNeedleItem(new class_1792.class_1793()
                    .method_57348(BloodwovenNeedleItem.createAttributeModifiers())
                    .method_7889(1)));

    class_1792 SHIFTY_SCHEMATIC = register("shifty_schematic",
            new ShiftySchematicItem(new class_1792.class_1793().method_7894(class_1814.field_8907)));

    /**
     * Mysterious_metal and blood_vial are plain class_1792 instances with no subclass of their
     * own.
     */
    class_1792 MYSTERIOUS_METAL = register("mysterious_metal",
            new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));

    class_1792 BLOOD_VIAL = register("blood_vial",
            new class_1792(new class_1792.class_1793()));

    /**
     * VIAL uses VialItem while BLOOD_VIAL above is a plain item, so any vial behaviour lives in
     * VialItem.
     */
    class_1792 VIAL = register("vial",
            new VialItem(new class_1792.class_1793()));


    class_1792 GILDED_HEMATOGEN = register("gilded_hematogen",
            new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.GILDED_HEMATOGEN)));

    class_1792 HEMATOGEN = register("hematogen",
            new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.HEMATOGEN)));

    class_1792 BLOOD_PUDDING = register("blood_pudding",
            new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.BLOOD_PUDDING)));

    class_1792 BLOODY_STEW = register("bloody_stew",
            new LacerationFoodItem(new class_1792.class_1793().method_19265(LacerationFoodComponents.BLOODY_STEW)));

    /**
     * The identifier is laceration:<name>, for example laceration:hematogen for HEMATOGEN. The
     * registered item is returned, so each constant holds the instance the registry received.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("laceration", name), item);
    }

    // Calling this loads the interface, which registers the items above.
    static void registerLacerationItems() {}
}
