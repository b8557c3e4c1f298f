/*
 * A value for one matched group of a regex result: the matched text and its index range, with
 * equality, hash and text over both.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final IntRange range;
    public final String value;

    public MatchGroup(String value, IntRange rangeInfo) {
        this.value = value;
        this.range = rangeInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MatchGroup) && this.value.equals(((MatchGroup) obj).value) && this.range.equals(((MatchGroup) obj).range);
    }

    public final int hashCode() {
        // The value's hash is multiplied by 31 and the range's hash is added.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
