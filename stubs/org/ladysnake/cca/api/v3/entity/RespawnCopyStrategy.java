package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;

/**
 * Stand-in for Cardinal Components API's RespawnCopyStrategy: what a player's component keeps on
 * respawn. Kept with its registration; nothing respawns in this stand-in.
 */
public interface RespawnCopyStrategy<C extends Component> {
    /**
     * This stub's strategy is empty; the library's ALWAYS_COPY copies the component on every
     * respawn.
     */
    RespawnCopyStrategy<Component> ALWAYS_COPY = new RespawnCopyStrategy<>() {
    };
}
