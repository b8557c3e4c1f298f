/*
 * Holds one Boolean state, false at first, which toggle inverts by reading the current value and
 * writing back its opposite.
 */
package unnamed;

/** Whether the route and contour panel's preview plays (playing, a Boolean state); toggle starts or stops it. */
public final class PreviewPlayer {
    public final MutableState playing = SnapshotMutableState.mutableStateOf(Boolean.FALSE);

    public void toggle() {
        // Reading and writing are two separate steps, so two toggles in a row cancel out: false
        // becomes true, then false again.
        this.playing.setValue(Boolean.valueOf(!((Boolean) this.playing.getValue()).booleanValue()));
    }
}
