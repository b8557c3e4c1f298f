/*
 * One observable Boolean, starting false; composition that reads focused recomposes when it is
 * written.
 */
package unnamed;

/** Whether the host's window has the input focus, as state that composition reads. */
public final class WindowFocus {
    public final MutableState focused = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
}
