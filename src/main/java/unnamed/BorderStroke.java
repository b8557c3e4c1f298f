/*
 * Immutable pairing of a stroke width with a brush, with equality, hashing and text built from
 * both.
 */
package unnamed;

public final class BorderStroke {
    public final Brush brush;
    public final float width;

    public BorderStroke(float f, Brush strokeBrush) {
        this.width = f;
        this.brush = strokeBrush;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The width is compared through DpFormatter.dpEquals rather than ==, and the brush through
        // its own equals.
        return (obj instanceof BorderStroke) && DpFormatter.dpEquals(this.width, ((BorderStroke) obj).width) && this.brush.equals(((BorderStroke) obj).brush);
    }

    public final int hashCode() {
        // The width's hash is multiplied by 31 and the brush's hash is added to it.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    public final String toString() {
        return "BorderStroke(width=" + DpFormatter.dpToString(this.width) + ", brush=" + this.brush + ")";
    }
}
