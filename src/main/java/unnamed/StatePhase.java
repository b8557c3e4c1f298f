package unnamed;

/**
 * A phase that something passes through, as a timed state (TimedState) records it together with
 * the time the phase began.
 */
public interface StatePhase {
}
