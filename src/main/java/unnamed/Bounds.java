/*
 * An immutable float rectangle with derived width and height, value equality, and corners, sizes
 * and offsets packed into longs. A packed long holds the first float's raw bits in the high 32
 * bits and the second's in the low 32, the layout that translate unpacks.
 */
package unnamed;

/**
 * A rectangle in floats, by its edges.
 */
public class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Width is not clamped: a right edge left of the left edge gives a negative width.
     */
    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    /** The top left corner, packed floats (x high). */
    public final long topLeft() {
        // The mask stops the sign bit of top from spreading into the high half when the int widens
        // to long.
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    /** The top left corner under the name a Kotlin property reader calls (topLeft). */
    /** The width and height, packed as floats (width high). */
    public final long getSize() {
        return Meters.pack(getWidth(), getHeight());
    }

    public final long getTopLeft() {
        return topLeft();
    }

    /** This rectangle moved by a packed float offset. */
    public final Bounds translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Both edges move by the same amount, so the size is kept: (0, 0, 10, 5) moved by (2, 3)
        // becomes (2, 3, 12, 8).
        return new Bounds(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) other;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.left, bounds.left) == 0 && Float.compare(this.top, bounds.top) == 0
                && Float.compare(this.right, bounds.right) == 0 && Float.compare(this.bottom, bounds.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
