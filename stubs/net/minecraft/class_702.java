/*
 * An emitter added to an entity is only recorded here, whereas the game adds an emitter particle
 * that spawns particles around the entity for a few ticks.
 */
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * Stand-in for Minecraft 1.21.1's ParticleManager: makes particles with the registered factories,
 * each given the sprites of its type's particle definition, ticks them, and keeps the emitters
 * added to entities for a test to read.
 */
public class class_702 {
    private final Map<class_2394, class_707<?>> factories = new HashMap<>();
    public final List<class_703> particles = new ArrayList<>();
    public final List<Emitter> emitters = new ArrayList<>();

    public record Emitter(class_1297 entity, class_2394 parameters) {
    }

    public class_702() {
        ParticleFactoryRegistry.getInstance().factories().forEach((type, factory) -> factories.put(type, factory.create(sprites(type))));
    }

    private static class_4002 sprites(class_2394 type) {
        class_2960 id = class_7923.field_41180.method_10221((class_2400) type);
        JsonElement definition = class_3300.readJson("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json");
        if (definition == null) throw new IllegalStateException("Missing particle definition for " + id);
        List<class_2960> textures = new ArrayList<>();
        definition.getAsJsonObject().getAsJsonArray("textures").forEach(texture -> textures.add(class_2960.method_60654(texture.getAsString())));
        return random -> textures.get(random.method_43048(textures.size()));
    }

    public void method_3061(class_1297 entity, class_2394 parameters) {
        emitters.add(new Emitter(entity, parameters));
    }

    @SuppressWarnings("unchecked")
    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<class_2394> factory = (class_707<class_2394>) factories.get(parameters);
        if (factory == null) return null;
        class_703 particle = factory.method_3090(parameters, class_310.method_1551().field_1687, x, y, z, velocityX, velocityY, velocityZ);
        particles.add(particle);
        return particle;
    }

    public void method_3057() {
        for (class_703 particle : new ArrayList<>(particles)) particle.method_3070();
        particles.removeIf(particle -> !particle.method_3086());
    }
}
