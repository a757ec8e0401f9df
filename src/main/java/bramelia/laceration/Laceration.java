/*
 * On mod start-up, runs each registry class's register method, then registers the mod's own item
 * group, fills that group with eleven items in a fixed order, and registers one server-to-client
 * payload type used to carry crit particle data.
 */
package bramelia.laceration;

import bramelia.laceration.item.LacerationItemGroup;
import bramelia.laceration.packet.AddLacerationCritParticlesPayload;
import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationEnchantments;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.registry.LacerationParticles;
import bramelia.laceration.registry.LacerationSoundEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class Laceration implements ModInitializer {
	public static final String MOD_ID = "laceration";

	@Override
	public void onInitialize() {
		LacerationItems.registerLacerationItems();
		LacerationEnchantments.registerLacerationEnchantments();
		LacerationSoundEvents.registerLacerationSounds();
		LacerationEffects.registerLacerationEffect();
		LacerationEntities.registerLacerationEntities();
		LacerationParticles.registerLacerationParticles();

		// The group object is stored under LACERATION_ITEM_GROUP_KEY, and the entry listener below
		// is attached to the same key, so both must use that one key or the items end up in no
		// group.
		class_2378.method_39197(class_7923.field_44687, LacerationItemGroup.LACERATION_ITEM_GROUP_KEY, LacerationItemGroup.LACERATION_ITEM_GROUP);
		// Items appear in the group in the order they are added here, and an item not added here
		// does not show in the group at all.
		ItemGroupEvents.modifyEntriesEvent(LacerationItemGroup.LACERATION_ITEM_GROUP_KEY).register(content -> {
			content.method_45421(LacerationItems.SERRATED_CLEAVER);
			content.method_45421(LacerationItems.BLOODTASSLE_GLAIVE);
			content.method_45421(LacerationItems.BLOODWOVEN_NEEDLE);
			content.method_45421(LacerationItems.MYSTERIOUS_METAL);
			content.method_45421(LacerationItems.SHIFTY_SCHEMATIC);
			content.method_45421(LacerationItems.VIAL);
			content.method_45421(LacerationItems.BLOOD_VIAL);
			content.method_45421(LacerationItems.GILDED_HEMATOGEN);
			content.method_45421(LacerationItems.HEMATOGEN);
			content.method_45421(LacerationItems.BLOOD_PUDDING);
			content.method_45421(LacerationItems.BLOODY_STEW);
		});

		// Registering the payload ID and codec for the server-to-client play channel is what lets
		// the server send AddLacerationCritParticlesPayload, and a client can only decode payload
		// types that are registered.
		PayloadTypeRegistry.playS2C().register(AddLacerationCritParticlesPayload.ID, AddLacerationCritParticlesPayload.CODEC);
	}
}
