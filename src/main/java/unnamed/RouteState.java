package unnamed;

/**
 * The state of one history session's map and card (SessionDetailsScreen): the session shown,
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
    /** The track point picked on the map (LevelIndex), null for none. */
    public final MutableState point;
    /** The elevation grid shows under the track. */
    public final MutableState elevationShown;
    /** The picked point's true coordinates are being given (the shift's sheet). */
    public final MutableState correcting;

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
    }

    /** The route picked to merge with while its question is asked, else null. */
    public SessionEntity currentSession() {
        return (SessionEntity) this.partner.getValue();
    }
}
