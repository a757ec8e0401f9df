/*
 * Starts the mod through the loader and checks what it registered. It checks how many entries in
 * each of six registries use the laceration namespace, that the crit-particle payload is the only
 * server-to-client play payload, and the exact order of items in the mod's creative tab.
 */
package bramelia.laceration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import bramelia.laceration.item.LacerationItemGroup;
import bramelia.laceration.registry.LacerationItems;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Counts by id namespace only, so entries the mod registers under other namespaces are not
     * counted.
     */
    private static long count(class_2378<?> registry) {
        return registry.entries().stream().map(class_6880.class_6883::id).filter(id -> id.method_12836().equals("laceration")).count();
    }

    @Test
    void startedModHoldsItsRegistrationsAndFillsItsTabInOrder() {
        FabricLoaderImpl.start();
        assertEquals(11, count(class_7923.field_41178));
        assertEquals(7, count(class_7923.field_41172));
        assertEquals(5, count(class_7923.field_41174));
        assertEquals(2, count(class_7923.field_41177));
        assertEquals(4, count(class_7923.field_41180));
        assertEquals(2, count(class_7923.field_51834));
        // Any other registered server-to-client payload type makes this fail.
        assertEquals(List.of(class_2960.method_60655("laceration", "add_laceration_crit_particles")), List.copyOf(PayloadTypeRegistry.playS2C().codecs().keySet()));
        // Only the items and their order are compared; stack counts are ignored.
        List<Object> tab = LacerationItemGroup.LACERATION_ITEM_GROUP.method_47313().stream().map(class_1799::method_7909).map(Object.class::cast).toList();
        assertEquals(List.of(LacerationItems.SERRATED_CLEAVER, LacerationItems.BLOODTASSLE_GLAIVE, LacerationItems.BLOODWOVEN_NEEDLE, LacerationItems.MYSTERIOUS_METAL,
                LacerationItems.SHIFTY_SCHEMATIC, LacerationItems.VIAL, LacerationItems.BLOOD_VIAL, LacerationItems.GILDED_HEMATOGEN, LacerationItems.HEMATOGEN,
                LacerationItems.BLOOD_PUDDING, LacerationItems.BLOODY_STEW), tab);
    }
}
