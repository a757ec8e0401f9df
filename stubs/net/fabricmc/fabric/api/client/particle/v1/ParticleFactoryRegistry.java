/*
 * Holds registered factories in insertion order and, unlike Fabric API's registry, hands that map
 * out through factories().
 */
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_4002;
import net.minecraft.class_707;

/** Stand-in for Fabric API's ParticleFactoryRegistry: particle factories that need the type's sprites. */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2394, PendingParticleFactory<?>> factories = new LinkedHashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(T type, PendingParticleFactory<T> factory) {
        factories.put(type, factory);
    }

    public Map<class_2394, PendingParticleFactory<?>> factories() {
        return factories;
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
