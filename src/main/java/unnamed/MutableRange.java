/*
 * Builder for an annotated text range whose end can be set after creation. build turns it into an
 * AnnotationRange and fills an unset end with the text length. Integer.MIN_VALUE is the marker for
 * "end not set".
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableRange(RangeItem item, int start, int end, int mask) {
        // Bit 4 of mask marks end as unset with the MIN_VALUE marker, ignoring the end argument.
        // Bit 8 makes the tag empty; otherwise the tag is the inline-content tag string.
        this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    public final AnnotationRange build(int textLength) {
        // An unset end falls back to textLength. For example, start 3, unset end and textLength 10
        // give a range from 3 to 10.
        int fallback = this.end != Integer.MIN_VALUE ? this.end : textLength;
        int resolvedEnd = fallback != Integer.MIN_VALUE ? 1 : 0;
        if (resolvedEnd == 0) {
            // Reached only when both end and textLength are MIN_VALUE; the range is still built
            // with that value if the check returns.
            StateChecks.c("Item.end should be set first");
        }
        return new AnnotationRange(this.start, fallback, this.item, this.tag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MutableRange)) return false;
        MutableRange range = (MutableRange) o;
        if (!Objects2.h(item, range.item)) return false;
        if (start != range.start) return false;
        if (end != range.end) return false;
        if (!Objects2.h(tag, range.tag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines item, start, end and tag with multiplier 31. A null item counts as 0, but tag
        // is dereferenced, so it must be non-null.
        int result = (item == null ? 0 : item.hashCode()) * 31;
        result = StringFormat.c(start, result, 31);
        result = StringFormat.c(end, result, 31);
        result = tag.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        int currentEnd = end;
        return "MutableRange(item=" + item + ", start=" + start + ", end=" + currentEnd + ", tag=" + tag + ")";
    }
}
