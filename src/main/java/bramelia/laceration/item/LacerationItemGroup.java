/*
 * Declares the mod's creative inventory tab. It pairs a registry key under the id
 * laceration:item_group with the built group, which uses a hematogen stack as its icon and a
 * translatable title. The key is what lets the group be registered and looked up by id.
 */
package bramelia.laceration.item;

import bramelia.laceration.registry.LacerationItems;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9326;

public interface LacerationItemGroup {
    class_5321<class_1761> LACERATION_ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655("laceration", "item_group"));
    class_1761 LACERATION_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(LacerationItems.HEMATOGEN.method_40131(), 1, class_9326.method_57841().method_57852()))
            .method_47321(class_2561.method_43471("itemGroup.laceration.laceration_group"))
            .method_47324();
}
