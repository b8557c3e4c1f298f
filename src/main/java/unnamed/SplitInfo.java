/*
 * A plain immutable value: the three doubles are stored as given, with no normalising or range
 * check.
 */
package unnamed;

/**
 * A bearing with the spread it may be off by (start to end, degrees clockwise from north): the
 * course from movement the radar draws.
 */
public final class SplitInfo {
    public final double bearing;
    public final double start;
    public final double end;

    public SplitInfo(double bearing, double start, double end) {
        this.bearing = bearing;
        this.start = start;
        this.end = end;
    }
}
