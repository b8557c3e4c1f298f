/*
 * Holds the two snapshot states the form writes on save. They start as an empty name and no point.
 */
package unnamed;

/**
 * What the point-entry form (ComposableLambdaBlock, its form case) has saved: the name typed and
 * the point it names. The screen that owns the form reads these once the form's onSaved runs.
 */
public final class FormState {
    public final MutableState name = SnapshotMutableState.mutableStateOf("");
    public final MutableState point = SnapshotMutableState.mutableStateOf(null);

    /** Keeps the name, trimmed, with its point. */
    public void save(String name, GeoPoint point) {
        // Only the name is trimmed, so "  Home " is kept as "Home". The point is stored as given,
        // null included.
        this.name.setValue(name.trim());
        this.point.setValue(point);
    }
}
