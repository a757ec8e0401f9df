package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_2960;

/** Stand-in for Cardinal Components API's ComponentKey: finds a provider's component of one kind. */
public final class ComponentKey<C extends Component> {
    private final class_2960 id;

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    /** The provider's component, made by its factory the first time it is asked for. */
    public C get(Object provider) {
        return ComponentRegistry.component(this, provider);
    }

    /**
     * Sends the component's state to the clients tracking its provider. Within one process the
     * client sees the server's own objects, so there is no other side to send to.
     */
    public void sync(Object provider) {
    }
}
