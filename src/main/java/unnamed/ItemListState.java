/*
 * Holds the index awaiting removal confirmation in a snapshot state that starts null.
 */
package unnamed;

/**
 * The state of a list editor (ListFields.editor): the index of the item whose removal waits for
 * the user's confirmation, or null while none does.
 */
public final class ItemListState {
    public final MutableState pendingRemoval = SnapshotMutableState.mutableStateOf(null);
}
