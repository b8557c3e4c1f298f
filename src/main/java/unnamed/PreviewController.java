/*
 * Holds the step in snapshot state, so composables that read it recompose when next advances it.
 */
package unnamed;

/** The step the route and contour panel's preview stands at (position, an Integer state) of count; next moves on one, past the last back to the first. */
public final class PreviewController {
    public final int count;
    public final MutableState position = SnapshotMutableState.mutableStateOf(Integer.valueOf(0));

    public PreviewController(int count) {
        this.count = count;
    }

    public void next() {
        int at = ((Integer) this.position.getValue()).intValue();
        // With count 3, step 2 goes to 0. A count of 0 keeps the step at 0, which also avoids a
        // modulo by zero.
        this.position.setValue(Integer.valueOf(this.count > 0 ? (at + 1) % this.count : 0));
    }
}
