/*
 * An interaction event that points back to the DragStarted event it ends.
 */
package unnamed;

/**
 * The drag that started was cancelled.
 */
public final class DragCancelled implements UserInteraction {
    public final DragStarted started;

    public DragCancelled(DragStarted started) {
        this.started = started;
    }
}
