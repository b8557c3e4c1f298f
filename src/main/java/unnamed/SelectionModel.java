package unnamed;

/**
 * Which of the offered stops the point-entry form has picked (null while none is): a picked stop
 * is the point the form saves, in place of the point it was opened with.
 */
public final class SelectionModel {
    /** The class's companion, read once when the form first draws. */
    public static final Marker MARKER = new Companion();

    public final MutableState selected = SnapshotMutableState.mutableStateOf(null);

    /** The picked stop, or the point when none is picked. */
    public GeoPoint pointOr(GeoPoint point) {
        GeoPoint stop = (GeoPoint) this.selected.getValue();
        return stop != null ? stop : point;
    }

    public static final class Companion implements Marker {
    }
}
