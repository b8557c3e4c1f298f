/*
 * Holds the back-press event dispatcher and gives it the fallback at construction, so a back that
 * no registered callback takes runs the fallback.
 */
package unnamed;

/**
 * The activity's back-press dispatcher: back callbacks register with its event dispatcher
 * (Dispatcher2); when none of them takes a back, the fallback runs (the activity's own back).
 */
public final class BackPressDispatcher {
    public final Runnable fallback;
    public final Dispatcher2 eventDispatcher = new Dispatcher2();

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
        // The dispatcher keeps its own reference to the same fallback object.
        this.eventDispatcher.fallback = fallback;
    }

    public final Dispatcher2 getEventDispatcher() {
        return this.eventDispatcher;
    }
}
