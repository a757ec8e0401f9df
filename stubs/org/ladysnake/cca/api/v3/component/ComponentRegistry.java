/*
 * Keeps component keys by id and the registered factories, and builds a provider's components on
 * its first lookup, running each factory whose target class the provider is an instance of and
 * keeping the first registered per key. The result is held in a map with weak keys, and
 * registrations added after a container is built never reach it.
 */
package org.ladysnake.cca.api.v3.component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

/**
 * Stand-in for Cardinal Components API's ComponentRegistry, and for its entity component
 * container: the keys, the factories registered for entity classes, and each provider's components.
 */
public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();
    private static final List<Registration<?, ?>> REGISTRATIONS = new ArrayList<>();
    private static final Map<Object, Map<ComponentKey<?>, Component>> CONTAINERS = new WeakHashMap<>();

    /** A factory for the instances of a class and its subclasses, with its respawn strategy. */
    public record Registration<E, C extends Component>(Class<E> target, ComponentKey<C> key, RespawnCopyStrategy<? super C> respawnStrategy, EntityComponentFactoryRegistry.ComponentFactory<E, C> factory) {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
    }

    public static synchronized void register(Registration<?, ?> registration) {
        REGISTRATIONS.add(registration);
    }

    @SuppressWarnings("unchecked")
    static synchronized <C extends Component> C component(ComponentKey<C> key, Object provider) {
        C component = (C) container(provider).get(key);
        if (component == null) throw new IllegalArgumentException("No component " + key.getId() + " on " + provider);
        return component;
    }

    /** Ticks the provider's ticking components. */
    public static void tick(Object provider) {
        for (Component component : container(provider).values()) {
            if (component instanceof org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent ticking) ticking.tick();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static synchronized Map<ComponentKey<?>, Component> container(Object provider) {
        Map<ComponentKey<?>, Component> container = CONTAINERS.get(provider);
        if (container == null) {
            container = new LinkedHashMap<>();
            CONTAINERS.put(provider, container);
            for (Registration registration : REGISTRATIONS) {
                if (registration.target().isInstance(provider) && !container.containsKey(registration.key())) {
                    container.put(registration.key(), registration.factory().createComponent(provider));
                }
            }
        }
        return container;
    }
}
