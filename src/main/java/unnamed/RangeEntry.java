/*
 * An immutable span annotation: equals and hashCode cover all four parts, and copy builds a new
 * entry from an existing one rather than changing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One annotation of a text: its item (a style, a link or a string) over the characters from start
 * up to end, under a tag that tells annotations of one kind apart.
 */
public class RangeEntry {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public RangeEntry(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * A copy with some parts replaced; each set bit of mask keeps this range's part instead: 1 the
     * item, 2 the start, 8 the tag. The end is always the one given.
     */
    public static RangeEntry copy(RangeEntry range, Object item, int end, int mask) {
        // Only bit 1 of mask is tested: when set, range.item is kept, and when clear, item is
        // taken. start and tag always come from range whatever the other bits, so mask 1 with end
        // 9 keeps everything but the end, which becomes 9.
        return new RangeEntry(range.start, end, (mask & 1) != 0 ? range.item : item, range.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeEntry)) {
            return false;
        }
        RangeEntry range = (RangeEntry) other;
        // Intrinsics.areEqual lets two null items, or two null tags, count as equal.
        return Intrinsics.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end
                && Intrinsics.areEqual(this.tag, range.tag);
    }

    @Override
    public final int hashCode() {
        // A null item hashes as 0; start and end are mixed in with 31 through HashUtils.mix before
        // the tag's hash is added.
        int hash = HashUtils.mix(this.item == null ? 0 : this.item.hashCode(), 31, this.start);
        return HashUtils.mix(hash, 31, this.end) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
