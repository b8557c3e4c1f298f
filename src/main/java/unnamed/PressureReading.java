/*
 * Readings from the two sources cannot be compared by time, since one holds nanoseconds and the
 * other milliseconds.
 */
package unnamed;

/**
 * One barometer reading. The pressure tracker keeps the sensor's timestamp in time; the reading it
 * hands to the debug log carries the reading's age in milliseconds there instead.
 */
public final class PressureReading {
    public final float value;
    public final long time;

    public PressureReading(float value, long time) {
        this.value = value;
        this.time = time;
    }
}
