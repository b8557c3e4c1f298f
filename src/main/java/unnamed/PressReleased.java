/*
 * Carries the PressStarted it ends, letting a listener pair a start with its release.
 */
package unnamed;

/**
 * The press that started was released, so the component performs its action.
 */
public final class PressReleased implements PressEvent {
    public final PressStarted started;

    public PressReleased(PressStarted started) {
        this.started = started;
    }
}
