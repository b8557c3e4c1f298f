/*
 * A white point given as CIE xy chromaticity coordinates, with conversion to an XYZ vector whose Y
 * is 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float[] toXyzVector() {
        float f = this.x;
        float f2 = this.y;
        // With Y normalised to 1, X = x/y and Z = (1 − x − y)/y. For example, x 0.3127 and y
        // 0.3290 give about 0.9505, 1 and 1.0891; a y of 0 divides by zero and yields infinity or
        // NaN.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return StringConcat.concat("WhitePoint(x=", this.x, ", y=", this.y, ")");
    }
}
