/*
 * Stores a shaded sector and precomputes its shortest signed sweep.
 */
package unnamed;

/**
 * A sector the radar shades, from one bearing to another (degrees clockwise from north), in its
 * colour; span is the signed turn from the first to the second, in [-180, 180).
 */
public final class DataRange {
    public final double from;
    public final double to;
    public final long color;
    public final double span;

    public DataRange(double from, double to, long color) {
        this.from = from;
        this.to = to;
        this.color = color;
        // Adding 540 keeps the operand of % non-negative for bearings in [0, 360). For example,
        // from 350 to 10 gives (10 - 350 + 540) % 360 - 180 = 200 - 180 = 20, a clockwise turn of
        // 20 degrees.
        this.span = (to - from + 540.0) % 360.0 - 180.0;
    }
}
