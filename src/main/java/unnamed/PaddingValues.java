/*
 * Immutable padding on four sides. Start and end are resolved against a layout direction, so
 * right-to-left layouts swap them. equals, hashCode and toString cover all four values.
 */
package unnamed;

public final class PaddingValues implements ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        super();

        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;

        // The non-short-circuit & checks all four sides. NaN also fails, because NaN >= 0 is
        // false. The fields are already set when the failure call runs.
        boolean isValid = (start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f);

        if (!isValid) {
            Preconditions.fail("Padding must be non-negative");
        }
    }

    public final float getBottom() {
        return bottom;
    }

    public final float calculateStart(LayoutDirection i) {
        // Only Ltr yields start; every other direction yields end, so start 8 and end 16 give 16
        // in Rtl.
        return i == LayoutDirection.Ltr ? start : end;
    }

    public final float calculateEnd(LayoutDirection i) {
        return i == LayoutDirection.Ltr ? end : start;
    }

    /** The padding on the left in the layout direction (start in Ltr), as the edge effects' draw takes it. */
    public final float leftPadding(LayoutDirection direction) {
        return calculateStart(direction);
    }

    /** The padding on the right in the layout direction (end in Ltr). */
    public final float rightPadding(LayoutDirection direction) {
        return calculateEnd(direction);
    }

    public final float getTop() {
        return top;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof PaddingValues)) {
            return false;
        }

        PaddingValues other = (PaddingValues) o;

        // Each side is compared with DpFormatter.areEqual rather than ==.
        return DpFormatter.areEqual(start, other.start) && DpFormatter.areEqual(top, other.top) &&
                DpFormatter.areEqual(end, other.end) && DpFormatter.areEqual(bottom, other.bottom);
    }

    public final int hashCode() {
        // start's hash times 31 seeds the chain, top and end are mixed in with multiplier 31, and
        // bottom's hash is added last.
        int i = Float.hashCode(start) * 31;
        int b = HashUtils.mix(i, 31, top);
        int b1 = HashUtils.mix(b, 31, end);
        return Float.hashCode(bottom) + b1;
    }

    public final String toString() {
        String s = DpFormatter.format(start);
        String s1 = DpFormatter.format(top);
        String s2 = DpFormatter.format(end);
        String s3 = DpFormatter.format(bottom);
        return new StringBuilder("PaddingValues(start=").append(s).append(", top=").append(s1).append(", end=").append(s2).append(", bottom=").append(s3)
                .append(")").toString();
    }
}
