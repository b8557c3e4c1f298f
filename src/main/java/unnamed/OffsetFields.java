/*
 * Holds two observable snapshot states, both null at first, so a form that reads them recomposes
 * when either one is set.
 */
package unnamed;

/**
 * The point and the distance that a correction form shows (OffsetState.states): moving the point
 * clears the distance that was measured to the earlier one.
 */
public final class OffsetFields {
    public final MutableState position = SnapshotMutableState.mutableStateOf(null);
    public final MutableState distance = SnapshotMutableState.mutableStateOf(null);
}
