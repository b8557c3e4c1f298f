/*
 * Later PressReleased or PressCancelled events point back to this instance.
 */
package unnamed;

/**
 * A press began at pressPosition (packed offset in the component's space).
 */
public final class PressStarted implements PressEvent {
    public final long pressPosition;

    public PressStarted(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
