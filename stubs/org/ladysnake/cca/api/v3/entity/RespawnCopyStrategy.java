package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;

/** Stand-in for Cardinal Components API's RespawnCopyStrategy: what a player's component keeps on respawn. */
@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to) -> {
        net.minecraft.class_2487 tag = new net.minecraft.class_2487();
        from.writeToNbt(tag, null);
        to.readFromNbt(tag, null);
    };

    void copyForRespawn(C from, C to);
}
