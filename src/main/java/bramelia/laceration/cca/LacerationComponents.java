/*
 * Registers two synced, ticking entity components: the blood-weapon state on every player and the
 * mark state on every living entity. Both use a copy-always respawn strategy, so they carry over
 * to the new entity when a player respawns.
 */
package bramelia.laceration.cca;

import bramelia.laceration.Laceration;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public class LacerationComponents implements EntityComponentInitializer {
    /**
     * The component classes call sync through these static keys, so each key ID must stay the same
     * as the one registered here.
     */
    public static final ComponentKey<BloodWeaponComponent> BLOOD_COMPONENT = ComponentRegistry.getOrCreate(class_2960.method_60655(Laceration.MOD_ID, "blood_component"), BloodWeaponComponent.class);
    public static final ComponentKey<MarkComponent> MARK_COMPONENT = ComponentRegistry.getOrCreate(class_2960.method_60655(Laceration.MOD_ID, "mark_component"), MarkComponent.class);
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // Each factory is handed the entity, matching the single-argument constructors, and every
        // component holds its own entity for sync.
        registry.beginRegistration(class_1657.class, BLOOD_COMPONENT).respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY).end(BloodWeaponComponent::new);
        registry.beginRegistration(class_1309.class, MARK_COMPONENT).respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY).end(MarkComponent::new);
    }
}
