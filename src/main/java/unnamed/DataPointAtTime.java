/*
 * Holds a time and value pair in non-final fields, so an existing sample can be overwritten in
 * place.
 */
package unnamed;

/** One sample of a VelocityTracker1D: when it was taken and the value along the axis. */
public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }
}
