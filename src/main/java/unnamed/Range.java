/*
 * Two final doubles behind Kotlin's closed-range view. start and end box min and max, and
 * containment, emptiness and ordering all compare plain double values.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A closed range of doubles from min to max, as a scene generator picks speeds and distances from
 * (SceneGenerator) and a contour's extent is given (ValueRangeProvider). It is Kotlin's closed
 * floating-point range, so it goes where one is asked for (PositionSimulator's speed range).
 */
public final class Range implements ClosedFloatingPointRange {
    public final double min;
    public final double max;

    public Range(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.min);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.max);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both sides are cast to Number, so any numeric boxes compare by value; anything else
        // fails the cast.
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }

    @Override
    public final boolean contains(Comparable value) {
        double v = ((Number) value).doubleValue();
        // Both ends are inclusive, so 1..2 contains 1.0 and 2.0; a NaN value is never contained.
        return v >= this.min && v <= this.max;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty; 2..1 is empty,
        // while 1..1 holds one value.
        return !(this.min <= this.max);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Range && ((Range) other).min == this.min && ((Range) other).max == this.max;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.min) * 31 + Double.hashCode(this.max);
    }

    @Override
    public final String toString() {
        return this.min + ".." + this.max;
    }
}
