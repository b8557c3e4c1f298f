/*
 * Immutable pair of float coordinates with value equality; it passes 1 to its OptionFlags base.
 */
package unnamed;

public final class QuadTo extends OptionFlags {
    public final float x;
    public final float y;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo reflectiveQuadTo = (QuadTo) obj;
        // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the hash of x, plus the hash of y.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ReflectiveQuadTo(x=", this.x, ", y=", this.y, ")");
    }

    public QuadTo(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }
}
