/*
 * Immutable holder of a single wall-clock millisecond value.
 */
package unnamed;

/**
 * A moment picked for the line's sync (StateTask 5), in wall-clock milliseconds.
 */
public final class TimeValue {
    public final long millis;

    public TimeValue(long millis) {
        this.millis = millis;
    }
}
