/*
 * Links the end of a drag to its start by holding the DragStarted it closes.
 */
package unnamed;

/**
 * The drag that started ended normally.
 */
public final class DragStopped implements UserInteraction {
    public final DragStarted started;

    public DragStopped(DragStarted started) {
        this.started = started;
    }
}
