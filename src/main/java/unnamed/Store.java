/*
 * Two snapshot states, both starting at null, hold the picked stop and its saved name, so readers
 * in a composition redraw when either changes.
 */
package unnamed;

/**
 * The stop a point-entry form stands on (SwitchInvoker 10 and 12): the stop picked (a GeoPoint, null
 * while none is) and the name saved for it (null until one is saved, and again once another stop is
 * picked).
 */
public final class Store {
    public final MutableState selectedStop = SnapshotMutableState.mutableStateOf(null);
    public final MutableState selectedStopLabel = SnapshotMutableState.mutableStateOf(null);

    /** The stop picked now, or null. */
    public final GeoPoint currentStop() {
        // The cast expects selectedStop to hold only a GeoPoint or null.
        return (GeoPoint) this.selectedStop.getValue();
    }

    /** Saves the name for the stop picked now. */
    public final void save(String name) {
        this.selectedStopLabel.setValue(name);
    }
}
