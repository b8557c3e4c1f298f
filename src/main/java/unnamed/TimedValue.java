/*
 * Immutable holder pairing a float value with a long timestamp.
 */
package unnamed;

public final class TimedValue {
    public final float value;
    public final long timestamp;

    public TimedValue(float value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
