/*
 * Wraps one snapshot state that starts at null; setValue takes any EditorStatus while getValue
 * returns it untyped, so readers tell the kinds apart by type.
 */
package unnamed;

/**
 * The line editor's status line as a state: the hint to pick a vertex (StatusHint), the vertex
 * picked (NodeSelected), a message (StatusMessage), or null when nothing is said.
 */
public final class StatusHolder {
    private final MutableState state = SnapshotMutableState.mutableStateOf(null);

    public Object getValue() {
        return this.state.getValue();
    }

    public void setValue(EditorStatus status) {
        this.state.setValue(status);
    }
}
