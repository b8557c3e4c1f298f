/*
 * Carries the HoverStarted it ends, so listeners can match the pair by that instance.
 */
package unnamed;

/**
 * The hover that started has ended.
 */
public final class HoverEnded implements UserInteraction {
    public final HoverStarted started;

    public HoverEnded(HoverStarted started) {
        this.started = started;
    }
}
