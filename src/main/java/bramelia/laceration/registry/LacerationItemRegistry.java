/*
 * Registers every item here as a side effect of static field initialisation, each under
 * laceration:<name> in the item registry. The fields initialise top to bottom when the class first
 * loads, and calling registerLacerationItems triggers that load while only logging. Weapons stack
 * to one, the glaive and needle also resist fire, and the foods take their values from
 * LacerationFoodComponents.
 */
package bramelia.laceration.registry;

import bramelia.laceration.Laceration;
import bramelia.laceration.item.BloodtassleGlaiveItem;
import bramelia.laceration.item.BloodwovenNeedleItem;
import bramelia.laceration.item.GildedHematogen;
import bramelia.laceration.item.LacerationFoodComponents;
import bramelia.laceration.item.LacerationToolMaterial;
import bramelia.laceration.item.SerratedCleaverItem;
import bramelia.laceration.item.VialItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1756;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LacerationItemRegistry {
    // WEAPONS
    public static final class_1792 SERRATED_CLEAVER = registerItem("serrated_cleaver",
            new SerratedCleaverItem(class_1834.field_22033, 5, -3f,
                    new FabricItemSettings().maxCount(1)));
    /**
     * Referencing LacerationToolMaterial.GLAIVE here initialises that enum before BLOOD_VIAL is
     * registered, which is why its repair ingredient is read lazily.
     */
    public static final class_1792 BLOODTASSLE_GLAIVE = registerItem("bloodtassle_glaive",
            new BloodtassleGlaiveItem(LacerationToolMaterial.GLAIVE, 3, -2.7f,
                    new FabricItemSettings().maxCount(1).fireproof()));
    public static final class_1792 BLOODWOVEN_NEEDLE = registerItem("bloodwoven_needle",
            new BloodwovenNeedleItem(LacerationToolMaterial.RAPIER, 2, -2.4f,
                    new FabricItemSettings().maxCount(1).fireproof()));
    // BLOOD SYSTEM ITEMS
    public static final class_1792 VIAL = registerItem("vial", new VialItem(new FabricItemSettings()));
    /**
     * Must stay below VIAL, because the recipe remainder reads the VIAL field, which would still
     * be null if this line came first.
     */
    public static final class_1792 BLOOD_VIAL = registerItem("blood_vial", new class_1792(new FabricItemSettings().recipeRemainder(VIAL)));
    public static final class_1792 COAGULATED_SHARD = registerItem("coagulated_shard", new class_1792(new FabricItemSettings()));

    public static final class_1792 GILDED_HEMATOGEN = registerItem("gilded_hematogen", new GildedHematogen(new FabricItemSettings().food(LacerationFoodComponents.GILDED_HEMATOGEN).rarity(class_1814.field_8903)));
    public static final class_1792 HEMATOGEN = registerItem("hematogen", new class_1792(new FabricItemSettings().food(LacerationFoodComponents.HEMATOGEN)));
    public static final class_1792 BLOODY_STEW = registerItem("bloody_stew", new class_1756(new FabricItemSettings().food(LacerationFoodComponents.BLOODY_STEW).maxCount(16)));
    public static final class_1792 BLOOD_PUDDING = registerItem("blood_pudding", new class_1792(new FabricItemSettings().food(LacerationFoodComponents.BLOOD_PUDDING)));


    /**
     * Returns what the registry call returns, so each field holds the registered instance itself.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("laceration", name), item);
    }
    /**
     * Only logs; calling it loads the class, which runs the static initialisers above and
     * registers all items.
     */
    public static void registerLacerationItems(){
        Laceration.LOGGER.debug("Registering Items for laceration");
    }
}
