package org.ladysnake.cca.api.v3.entity;

/** Stand-in for Cardinal Components API's EntityComponentInitializer: a "cardinal-components" entrypoint. */
public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
