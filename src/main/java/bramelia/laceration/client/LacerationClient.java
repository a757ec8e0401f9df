/*
 * Client-side setup that connects the mod's entities and particle types to the code that draws
 * them. It registers the dagger model layer, renderers for the two blood entities, factories for
 * four particle types, and a receiver that spawns crit particles around an entity whose id arrives
 * in a packet. addBloodCritParticles offers the same particle effect as a direct call when the
 * attacker is the local player.
 */
package bramelia.laceration.client;

import bramelia.laceration.client.entity.BloodDaggerModel;
import bramelia.laceration.client.entity.BloodDaggerRenderer;
import bramelia.laceration.client.entity.BloodWeaponRenderer;
import bramelia.laceration.client.particle.BloodParticle;
import bramelia.laceration.packet.AddLacerationCritParticlesPayload;
import bramelia.laceration.registry.LacerationEntities;
import bramelia.laceration.registry.LacerationParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_645;
import net.minecraft.class_657;
import net.minecraft.class_746;

public class LacerationClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The layer must be registered here before BloodDaggerRenderer is constructed, because its
        // constructor looks the layer up through DAGGER.
        EntityModelLayerRegistry.registerModelLayer(BloodDaggerModel.DAGGER, BloodDaggerModel::getTexturedModelData);
        EntityRendererRegistry.register(LacerationEntities.BLOOD_DAGGER, BloodDaggerRenderer::new);
        EntityRendererRegistry.register(LacerationEntities.BLOOD_WEAPON, BloodWeaponRenderer::new);
        // BLOOD and BLOOD_ALT share BloodParticle.Factory, so both get the same motion and
        // lifetime and differ only in the sprites bound to each type.
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD, BloodParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD_ALT, BloodParticle.Factory::new);
        // The crit and sweep types take nested factories from class_657 and class_645 instead of a
        // custom particle class.
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD_CRIT, class_657.class_3939::new);
        ParticleFactoryRegistry.getInstance().register(LacerationParticles.BLOOD_SWEEP_ATTACK, class_645.class_646::new);
        // The null checks run on the networking thread, while the particle spawn is posted to the
        // client thread through execute, where the world's entities can be read.
        ClientPlayNetworking.registerGlobalReceiver(AddLacerationCritParticlesPayload.ID, (payload, context) -> {
            class_310 client = context.client();
            if (client != null && client.field_1687 != null) {
                client.execute(() -> {
                    // The entity is looked up by the id carried in the payload at the time the
                    // task runs.
                    client.field_1713.method_3061(client.field_1687.method_8469(payload.entityId()), LacerationParticles.BLOOD_CRIT);
                });
            }
        });
    }

    /** Adds the blood crit particles around the target when the attacker is this client's player. */
    public static void addBloodCritParticles(class_1657 attacker, class_1297 target) {
        // Any attacker that is not a class_746 falls through with no effect.
        if (attacker instanceof class_746 clientPlayer) {
            clientPlayer.field_3937.field_1713.method_3061(target, LacerationParticles.BLOOD_CRIT);
        }
    }
}
