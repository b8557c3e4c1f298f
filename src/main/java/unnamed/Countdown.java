package unnamed;

/**
 * A count of seconds left, which CoroutineStateMachine kind 0 lowers by one every second until it
 * reaches zero.
 */
public interface Countdown {
    int getRemaining();

    void setRemaining(int remaining);
}
