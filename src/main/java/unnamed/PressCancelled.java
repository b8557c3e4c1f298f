/*
 * Holds the same PressStarted instance it ends, so a listener can match the two.
 */
package unnamed;

/**
 * The press that started was cancelled: the pointer left or another gesture took it.
 */
public final class PressCancelled implements PressEvent {
    public final PressStarted started;

    public PressCancelled(PressStarted started) {
        this.started = started;
    }
}
