/*
 * Groups a history session screen's shared state in one object. Each field is a mutable holder
 * made once in the constructor, so every part of the screen that holds this object reads and
 * writes the same values. Only the session comes from outside; everything else starts empty, false
 * or zero.
 */
package unnamed;

/**
 * The state of one history session's map and card (SessionDetailsScreen, opened from the card): the session shown,
 * which its merge (LoadItemTask) and shift (DataLoadTask) replace with the route they make, and
 * the version of its track, which each of them raises so that the track is read again. A merge
 * asks first: picking says the list is open for the other route, partner is the route picked,
 * name the merged route's name as typed, merging that the merge runs. The map (SessionMap) keeps
 * what it read, the point picked on it, whether the elevation grid shows and whether the picked
 * point's true coordinates are being given.
 */
public final class RouteState {
    public final MutableState session;
    public final IntStateHolder version;
    public final MutableState picking;
    public final MutableState partner;
    public final MutableState name;
    public final MutableState merging;
    /** The confirm dialog of the map (SessionDetailsScreen) shows. */
    public final MutableState dialogVisible;
    /** The map's content (SessionRecord) as last read, null before. */
    public final MutableState record;
    /** The track point picked on the map (SegmentCursor), null for none. */
    public final MutableState point;
    /** The elevation grid shows under the track. */
    public final MutableState elevationShown;
    /** The picked point's true coordinates are being given (the shift's sheet). */
    public final MutableState correcting;
    /** The measurement drawn on the map (an OutlineChain), null while none is. */
    public final MutableState outline;
    /** The elevation grid's cell picked on the map (ElevationPick), null for none. */
    public final MutableState elevationTile;
    /** The grid level the map draws the elevation grid at, where a tap picks its cell. */
    public final int[] level;
    /** The map's camera: its rotation (degrees), zoom (pixels per metre) and where the track's plane has its origin off the map's middle (Meters, pixels). */
    public final FloatStateHolder rotation;
    public final FloatStateHolder zoom;
    public final MutableState pan;
    /** The map's size as laid out (Long, packed whole pixels; 0 before) and the record the camera was fitted to. */
    public final MutableState mapSize;
    public final MutableState fitted;
    /** The session's map is open (TRUE), shown in place of the history (SessionMap.show). */
    public final MutableState mapOpen;
    /** What the colours of the card's track preview tell (PreviewColoring). */
    public final MutableState coloring;
    /** The heights (pixels) of the map's title chip and close button, which the fitted track stays below. */
    public final IntStateHolder titleHeight;
    public final IntStateHolder closeHeight;

    /**
     * Everything but the session starts empty: no partner, an empty typed name, no merge, dialog
     * or correction, and nothing read or picked.
     */
    public RouteState(SessionEntity session) {
        this.session = SnapshotMutableState.mutableStateOf(session);
        this.version = new IntStateHolder(0);
        this.picking = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        this.partner = SnapshotMutableState.mutableStateOf(null);
        this.name = SnapshotMutableState.mutableStateOf("");
        this.merging = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        this.dialogVisible = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        this.record = SnapshotMutableState.mutableStateOf(null);
        this.point = SnapshotMutableState.mutableStateOf(null);
        this.elevationShown = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        this.correcting = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        this.outline = SnapshotMutableState.mutableStateOf(null);
        this.elevationTile = SnapshotMutableState.mutableStateOf(null);
        // A one-element array, so the level can be replaced through the final field; it starts at
        // 0.
        this.level = new int[1];
        // The camera starts unrotated at zoom 0 with no offset. fitted stays null until a record
        // has been fitted, and mapSize stays 0 until layout.
        this.rotation = new FloatStateHolder(0.0f);
        this.zoom = new FloatStateHolder(0.0f);
        this.pan = SnapshotMutableState.mutableStateOf(Meters.Zero);
        this.mapSize = SnapshotMutableState.mutableStateOf(Long.valueOf(0L));
        this.fitted = SnapshotMutableState.mutableStateOf(null);
        // The map starts closed, so the history shows first.
        this.mapOpen = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        // The track preview starts coloured by distance.
        this.coloring = SnapshotMutableState.mutableStateOf(PreviewColoring.DISTANCE);
        // Both heights start at 0 until the chip and the button have been measured.
        this.titleHeight = new IntStateHolder(0);
        this.closeHeight = new IntStateHolder(0);
    }

    /** The route picked to merge with while its question is asked, else null. */
    public SessionEntity currentSession() {
        // Despite the method's name, this reads partner, not session; the cast lets a null value
        // through.
        return (SessionEntity) this.partner.getValue();
    }
}
