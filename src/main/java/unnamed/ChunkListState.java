/*
 * Holds a chunk form's editable fields as snapshot states, plus the toggle state passed in at
 * construction and exposed under two fields.
 */
package unnamed;

/**
 * The state of a list of chunks: whether it is toggled (open), which its toggle flips. bool and
 * toggleState are one state under the two names its readers use.
 */
public final class ChunkListState {
    public final ValueState toggleState;
    public final MutableState bool;
    /** The fields of the chunk's form, each written by FieldSetterAction: number keeps digits only. */
    public final MutableState title = SnapshotMutableState.mutableStateOf("");
    /**
     * type alone starts as null; the other three form fields start as empty strings.
     */
    public final MutableState type = SnapshotMutableState.mutableStateOf(null);
    public final MutableState subtitle = SnapshotMutableState.mutableStateOf("");
    public final MutableState number = SnapshotMutableState.mutableStateOf("");

    public ChunkListState(ValueState toggleState) {
        this.toggleState = toggleState;
        this.bool = toggleState;
    }
}
