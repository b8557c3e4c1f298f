/*
 * Closed float interval from body to latitude, where equality, hashing and emptiness follow the
 * library's closed-range rules.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatClosedRange implements ClosedFloatingPointRange {
	public final float body;
	public final float latitude;

	public FloatClosedRange(float body, float latitude) {
		this.body = body;
		this.latitude = latitude;
	}

	@Override
	public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
		return ((Number) comparable).floatValue() <= ((Number) comparable1).floatValue();
	}

	@Override
	public final Comparable getStart() {
		return Float.valueOf(this.body);
	}

	@Override
	public final Comparable getEndInclusive() {
		return Float.valueOf(this.latitude);
	}

	@Override
	public final boolean contains(Comparable value) {
		float v = ((Number) value).floatValue();
		// Both bounds are inclusive, so the interval 1..3 contains both 1 and 3.
		return v >= this.body && v <= this.latitude;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof FloatClosedRange) {
			// Two empty ranges are equal whatever their bounds; otherwise both bounds must match
			// exactly.
			if (!isEmpty() || !((FloatClosedRange) o).isEmpty()) {
				FloatClosedRange other = (FloatClosedRange) o;
				float otherBody = other.body;
				if (this.body != otherBody || this.latitude != other.latitude) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		if (isEmpty()) {
			// Every empty range hashes to -1, which keeps hashCode consistent with equals for
			// empty ranges.
			return -1;
		}
		int hash = Float.hashCode(this.body) * 31;
		return Float.hashCode(this.latitude) + hash;
	}

	@Override
	public final boolean isEmpty() {
		// Empty when body exceeds latitude, as in 2..1, or when either bound is NaN, since any
		// comparison with NaN is false.
		return !(this.body <= this.latitude);
	}

	@Override
	public final String toString() {
		return this.body + ".." + this.latitude;
	}
}
