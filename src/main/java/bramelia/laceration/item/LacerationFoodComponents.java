package bramelia.laceration.item;

import net.minecraft.class_4174;

/**
 * Food values of the mod's foods; their Bloodied effect is added by LacerationFoodItem.
 */
public interface LacerationFoodComponents {

    /**
     * The richest, and edible even on a full hunger bar.
     */
    class_4174 GILDED_HEMATOGEN = new class_4174.class_4175().method_19238(8).method_19237(1.2f).method_19240().method_19242();
    /**
     * Only GILDED_HEMATOGEN calls method_19240; the other three differ only in the two numbers
     * they pass.
     */
    class_4174 HEMATOGEN = new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242();
    class_4174 BLOOD_PUDDING = new class_4174.class_4175().method_19238(5).method_19237(0.6f).method_19242();
    class_4174 BLOODY_STEW = new class_4174.class_4175().method_19238(6).method_19237(0.6f).method_19242();
}
