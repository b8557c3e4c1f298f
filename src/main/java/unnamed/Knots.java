/*
 * A plain holder of three parallel arrays, where entry i is startTimes[i], endTimes[i] and
 * deltas[i]. The arrays are stored as passed and may be longer than count.
 */
package unnamed;

/**
 * Pairs of segment times far enough apart to show a slow drift, with the change of the median
 * value between them. Only the first count entries of each array are used.
 */
public final class Knots {
    public final double[] startTimes;
    public final double[] endTimes;
    public final double[] deltas;
    public final int count;

    public Knots(double[] startTimes, double[] endTimes, double[] deltas, int count) {
        this.startTimes = startTimes;
        this.endTimes = endTimes;
        this.deltas = deltas;
        this.count = count;
    }
}
