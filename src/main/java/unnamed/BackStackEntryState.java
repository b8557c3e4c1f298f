/*
 * Reads one saved back stack entry back out of a Bundle under four fixed keys.
 */
package unnamed;

import android.os.Bundle;

/**
 * One back stack entry as a saved state holds it: its id, its destination, its arguments and the
 * state its screen saved.
 */
public final class BackStackEntryState {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    /**
     * state must not be null. An absent key yields null for the id and the bundles and 0 for the
     * destination id, as Bundle does.
     */
    public BackStackEntryState(Bundle state) {
        this.id = state.getString("nav-entry-state:id");
        this.destinationId = state.getInt("nav-entry-state:destination-id");
        this.args = state.getBundle("nav-entry-state:args");
        this.savedState = state.getBundle("nav-entry-state:saved-state");
    }
}
