/*
 * Converts between lifecycle events and states. targetState gives the state an event leads to,
 * while upFrom and downFrom pick the single event that moves a state one step up or down.
 * LifecycleRegistry uses these to walk observers one step at a time.
 */
package unnamed;

/**
 * Events a lifecycle dispatches on its way between states. The ordinals are read directly by
 * observers (ON_START is 1, ON_RESUME 2, ON_PAUSE 3, ON_STOP 4), so the order stays fixed.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /**
     * The state a lifecycle is in right after this event.
     */
    public final LifecycleState targetState() {
        switch (this) {
            case ON_CREATE:
            // Each downward event lands on the state its upward counterpart leaves: ON_STOP undoes
            // ON_START, back to CREATED.
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            // Only ON_ANY reaches this branch, so asking it for a target state always throws.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /**
     * The event that leaves state upwards, or null from RESUMED and DESTROYED.
     */
    public static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                // RESUMED, DESTROYED and any other state have no upward step.
                return null;
        }
    }

    /**
     * The event that leaves state downwards, or null from the states below CREATED.
     */
    public static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            // Downward from RESUMED the walk is ON_PAUSE to STARTED, ON_STOP to CREATED, then
            // ON_DESTROY straight to DESTROYED, skipping INITIALIZED.
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
