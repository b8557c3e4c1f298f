/*
 * Holds a segment index with from, to and value floats as an immutable value whose equality, hash
 * code and text form all use these four fields.
 */
package unnamed;

public final class TrackStretch {
    public final int segmentIndex;
    public final float from;
    public final float to;
    public final float value;

    public TrackStretch(int segmentIndex, float from, float to, float value) {
        this.segmentIndex = segmentIndex;
        this.from = from;
        this.to = to;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackStretch)) {
            return false;
        }
        TrackStretch q = (TrackStretch) other;
        if (this.segmentIndex != q.segmentIndex) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f differs
        // from -0.0f, matching what Float.hashCode gives.
        if (Float.compare(this.from, q.from) != 0) {
            return false;
        }
        if (Float.compare(this.to, q.to) != 0) {
            return false;
        }
        return Float.compare(this.value, q.value) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash of value is added to the mixed hashes of segmentIndex, from and to, so all four
        // fields feed the result.
        return Float.hashCode(this.value) + HashUtils.mix(HashUtils.mix(Integer.hashCode(this.segmentIndex) * 31, 31, this.from), 31, this.to);
    }

    @Override
    public final String toString() {
        return "TrackStretch(segmentIndex=" + this.segmentIndex + ", from=" + this.from + ", to=" + this.to + ", value=" + this.value + ")";
    }
}
