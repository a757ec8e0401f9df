package org.ladysnake.cca.api.v3.component.tick;

import org.ladysnake.cca.api.v3.component.Component;

/** Stand-in for Cardinal Components API's CommonTickingComponent: ticks with its provider on either side. */
public interface CommonTickingComponent extends Component {
    void tick();
}
