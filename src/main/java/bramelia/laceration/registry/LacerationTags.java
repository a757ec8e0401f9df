/*
 * Builds tag keys for items and damage types under the laceration namespace by pairing a registry
 * key with an identifier. Nothing is added to any registry here.
 */
package bramelia.laceration.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public interface LacerationTags {

  class_6862<class_1792> LACERATION_ITEM = createItemTag("laceration_item");
  class_6862<class_1792> LACERATION_WEAPON = createItemTag("laceration_weapon");
  /**
   * The path contains a slash, giving the tag id laceration:enchantable/blood_weapon.
   */
  class_6862<class_1792> BLOOD_WEAPON = createItemTag("enchantable/blood_weapon");

  class_6862<class_8110> BLOOD_DAMAGE = createDamageTypeTag("blood_damage");
  class_6862<class_8110> BLOOD_WEAPON_DAMAGE = createDamageTypeTag("blood_weapon_damage");

  private static class_6862<class_1792> createItemTag(String name) {
    return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("laceration", name));
  }

  /**
   * Uses class_7924.field_42534, the same registry key as the damage type keys in
   * LacerationDamageTypes.
   */
  private static class_6862<class_8110> createDamageTypeTag(String name) {
    return class_6862.method_40092(class_7924.field_42534, class_2960.method_60655("laceration", name));
  }

}
