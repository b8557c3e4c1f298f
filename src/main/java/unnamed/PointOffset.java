/*
 * Immutable pair of float coordinates with value equality. equals uses Float.compare, so NaN
 * equals NaN and 0.0f differs from -0.0f, consistent with hashCode's use of Float.hashCode.
 */
package unnamed;

public final class PointOffset {
    public final float x;
    public final float y;

    public PointOffset(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointOffset)) {
            return false;
        }
        PointOffset pointOffset = (PointOffset) obj;
        return Float.compare(this.x, pointOffset.x) == 0 && Float.compare(this.y, pointOffset.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return StringConcat.concat("Offset(x=", this.x, ", y=", this.y, ")");
    }
}
