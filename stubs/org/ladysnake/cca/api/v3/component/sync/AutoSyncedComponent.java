package org.ladysnake.cca.api.v3.component.sync;

import org.ladysnake.cca.api.v3.component.Component;

/** Stand-in for Cardinal Components API's AutoSyncedComponent: a component its key can sync to clients. */
public interface AutoSyncedComponent extends Component {
}
