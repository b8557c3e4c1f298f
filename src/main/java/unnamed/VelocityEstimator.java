/*
 * Holds a ring buffer of the last 20 samples, filled by add and read by velocity. reset only
 * zeroes the counters, because count limits what is read. velocity walks back from the newest
 * sample until one is more than 100 ms older. It builds least-squares sums with time in seconds
 * relative to the newest sample and returns the fitted slopes.
 */
package unnamed;

/**
 * Estimates how fast a pointer moves from its recent positions: the slope of a straight line
 * fitted (least squares) to the positions of the last 100 ms, on each axis, in pixels per second.
 */
public final class VelocityEstimator {
    private static final int CAPACITY = 20;
    private static final long HORIZON_MILLIS = 100;
    private final long[] times = new long[CAPACITY];
    private final float[] xs = new float[CAPACITY];
    private final float[] ys = new float[CAPACITY];
    private int count;
    private int next;

    public final void reset() {
        this.count = 0;
        this.next = 0;
    }

    public final void add(long uptimeMillis, long position) {
        this.times[this.next] = uptimeMillis;
        this.xs[this.next] = Meters.x(position);
        this.ys[this.next] = Meters.y(position);
        // next wraps at 20 and overwrites the oldest sample, while count stays capped at 20.
        this.next = (this.next + 1) % CAPACITY;
        this.count = Math.min(this.count + 1, CAPACITY);
    }

    /**
     * The velocity (packed floats, pixels per second), each axis limited to maximum; zero with
     * fewer than two recent positions.
     */
    public final long velocity(float maximum) {
        if (this.count < 2) {
            return 0L;
        }
        // Adding CAPACITY before the modulo keeps the index non-negative when next is 0.
        int newest = (this.next - 1 + CAPACITY) % CAPACITY;
        long latest = this.times[newest];
        double sumT = 0, sumX = 0, sumY = 0, sumTT = 0, sumTX = 0, sumTY = 0;
        int n = 0;
        for (int i = 0; i < this.count; i++) {
            int index = (newest - i + CAPACITY) % CAPACITY;
            long age = latest - this.times[index];
            // Samples are visited newest first, so stopping at the first one that is too old
            // relies on times having been added in increasing order.
            if (age > HORIZON_MILLIS) {
                break;
            }
            // Time is negative seconds before the newest sample; for example, 16 ms earlier gives
            // t = -0.016, which makes the slope come out in pixels per second.
            double t = -age / 1000.0;
            sumT += t;
            sumX += this.xs[index];
            sumY += this.ys[index];
            sumTT += t * t;
            sumTX += t * this.xs[index];
            sumTY += t * this.ys[index];
            n++;
        }
        // The denominator is zero when all kept samples share one timestamp. As an example,
        // samples at t 0 and -0.01 with x 10 and 8 give (2·(-0.08) + 0.18) / (0.0002 - 0.0001) =
        // 200 px/s.
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0.0) {
            return 0L;
        }
        float vx = (float) ((n * sumTX - sumT * sumX) / denominator);
        float vy = (float) ((n * sumTY - sumT * sumY) / denominator);
        // Each axis is clamped on its own to the range from -maximum to maximum.
        return Meters.pack(Math.max(-maximum, Math.min(maximum, vx)), Math.max(-maximum, Math.min(maximum, vy)));
    }
}
