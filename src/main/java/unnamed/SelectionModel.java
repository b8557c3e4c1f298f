/*
 * Holds the point-entry form's state as mutable states that start with no stop picked, the first
 * mode and empty offset texts. The form reads the picked stop through resolveStop when it saves.
 * The other states are set from outside and are only read here.
 */
package unnamed;

/**
 * Which of the offered stops the point-entry form has picked (null while none is): a picked stop
 * is the point the form saves, in place of the point it was opened with. The form's mode
 * (currentMode, a Mode; it starts at picking a stop), the stop it stands on (store) and the offset
 * texts of mode 1 (latState, lngState) are set by SwitchInvoker 12.
 */
public final class SelectionModel {
    /** The class's companion, read once when the form first draws. */
    public static final Marker MARKER = new Companion();

    /**
     * null means no stop is picked; resolveStop falls back to the given point while it is.
     */
    public final MutableState selected = SnapshotMutableState.mutableStateOf(null);
    public final MutableState currentMode = SnapshotMutableState.mutableStateOf(UiStrings.MODE_0);
    public final Store store = new Store();
    /**
     * Both offset texts start empty.
     */
    public final MutableState latState = SnapshotMutableState.mutableStateOf("");
    public final MutableState lngState = SnapshotMutableState.mutableStateOf("");

    /** The picked stop, or the point when none is picked. */
    public GeoPoint resolveStop(GeoPoint point) {
        GeoPoint stop = (GeoPoint) this.selected.getValue();
        // With nothing picked, the point passed in comes back unchanged.
        return stop != null ? stop : point;
    }

    public static final class Companion implements Marker {
    }
}
