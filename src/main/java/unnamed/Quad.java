package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable holder for four brushes, any of which may be null. Equality and hash are based on
 * the values, so it can act as a key for change detection.
 * (The brushes are span styles: a link's styles as it is, focused, hovered and pressed.)
 */
public class Quad {

    public final TextSpanStyle first;
    public final TextSpanStyle second;
    public final TextSpanStyle third;
    public final TextSpanStyle fourth;

    public Quad(TextSpanStyle brush1, TextSpanStyle brush2, TextSpanStyle brush3, TextSpanStyle brush4) {
        this.first = brush1;
        this.second = brush2;
        this.third = brush3;
        this.fourth = brush4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) other;
        // Each field is compared in order with a check that allows null, so two nulls count as
        // equal.
        if (!Objects2.areEqual(this.first, quad.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, quad.second)) {
            return false;
        }
        if (!Objects2.areEqual(this.third, quad.third)) {
            return false;
        }
        if (!Objects2.areEqual(this.fourth, quad.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with a factor of 31, and a null counts as 0. This keeps the
        // hash consistent with equals.
        int result = (this.first != null ? this.first.hashCode() : 0) * 31;
        TextSpanStyle brush = this.second;
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        TextSpanStyle brush2 = this.third;
        result = (result + (brush2 != null ? brush2.hashCode() : 0)) * 31;
        TextSpanStyle brush3 = this.fourth;
        result = result + (brush3 != null ? brush3.hashCode() : 0);
        return result;
    }
}
