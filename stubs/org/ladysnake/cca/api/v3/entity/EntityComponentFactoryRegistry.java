/*
 * Collects a target class, key and optional respawn strategy through a builder, then on end passes
 * them with the factory to ComponentRegistry.
 */
package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

/** Stand-in for Cardinal Components API's EntityComponentFactoryRegistry: registers factories for entity classes. */
public final class EntityComponentFactoryRegistry {
    public <E, C extends Component> Registration<E, C> beginRegistration(Class<E> target, ComponentKey<C> key) {
        return new Registration<>(target, key);
    }

    @FunctionalInterface
    public interface ComponentFactory<E, C extends Component> {
        C createComponent(E entity);
    }

    public static final class Registration<E, C extends Component> {
        private final Class<E> target;
        private final ComponentKey<C> key;
        private RespawnCopyStrategy<? super C> respawnStrategy;

        Registration(Class<E> target, ComponentKey<C> key) {
            this.target = target;
            this.key = key;
        }

        public Registration<E, C> respawnStrategy(RespawnCopyStrategy<? super C> strategy) {
            this.respawnStrategy = strategy;
            return this;
        }

        public void end(ComponentFactory<E, C> factory) {
            ComponentRegistry.register(new ComponentRegistry.Registration<>(target, key, respawnStrategy, factory));
        }
    }
}
