/*
 * Holds the staking screen's state as snapshot states, so composables that read any of them
 * recompose when it changes. The class has no logic of its own, and its callers read and write the
 * states directly. The store is the only field fixed at construction.
 */
package unnamed;

/**
 * The live staking session of the navigation screen (the states ComposeLambda2 kind 2 and
 * SessionSyncJob work on): how the stakes are set (rule, a SamplingRule, null while none are), the
 * start point given for them and the origin (where the fix stood when they were set; a leg to a
 * single target runs from there), the stake walked to and the recording session it belongs to,
 * with the store they are kept in (SessionStore). Beside them, the stake settings' own: whether the
 * settings are open, every so many metres or a number of parts, the number typed, whether it was
 * refused, whether the reset is being asked and whether the staking list shows.
 */
public final class StakingSession {
    /**
     * Null until stakes are set; start, origin and sessionId also begin as null, so readers must
     * handle the unset case.
     */
    public final MutableState rule = SnapshotMutableState.mutableStateOf(null);
    public final MutableState start = SnapshotMutableState.mutableStateOf(null);
    public final MutableState origin = SnapshotMutableState.mutableStateOf(null);
    public final IntStateHolder stakeIndex = new IntStateHolder(0);
    public final MutableState sessionId = SnapshotMutableState.mutableStateOf(null);
    public final SessionStore store;

    /**
     * Defaults: settings closed, the every-metres mode chosen, nothing typed, nothing refused, no
     * reset asked and the list hidden.
     */
    public final MutableState open = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState everyMeters = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    public final MutableState typed = SnapshotMutableState.mutableStateOf("");
    public final MutableState refused = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState resetAsked = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState listShown = SnapshotMutableState.mutableStateOf(Boolean.FALSE);

    public StakingSession(SessionStore store) {
        this.store = store;
    }
}
