/*
 * A mutable holder that apply overwrites in place with a position, an interval and a values array;
 * apply leaves timestamp unchanged.
 */
package unnamed;

/**
 * One motion reading as MotionTracker applies it: where it was taken, the interval it covers and
 * its values. timestamp says when it was last applied, Long.MIN_VALUE before the first time.
 */
public final class GyroSample {
    public long timestamp = Long.MIN_VALUE;
    public float lastX;
    public float lastY;
    public long startTime;
    public long endTime;
    public float[] values;

    public void apply(float x, float y, long startTime, long endTime, float[] values) {
        this.lastX = x;
        this.lastY = y;
        this.startTime = startTime;
        this.endTime = endTime;
        // The array is kept, not copied, so later changes by the caller show through.
        this.values = values;
    }
}
