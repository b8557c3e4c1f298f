/*
 * Supplies numerator over denominator as a float clamped to the range 0 to 1.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ClampedProgress implements Supplier {
    public final long numerator;
    public final long denominator;

    public ClampedProgress(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object get() {
        // Float division: 3/4 gives 0.75, and 5/4 gives 1.25, which is clamped to 1.0.
        return RangesKt.coerceIn((float)numerator / denominator, 0.0f, 1.0f);
    }
}
