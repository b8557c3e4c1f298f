/*
 * An immutable rectangle, kept both in its Bounds base and in its own four fields. It offers an
 * overlap test, a point test and a centre. The last two read and write points packed as two float
 * bit patterns in one long.
 */
package unnamed;

/**
 * A rectangle (Bounds) under the name the compiled code makes and reads it by: a left, b top, c
 * right, d bottom; e the empty one at the origin.
 */
public final class o62 extends Bounds {
    public static final o62 e = new o62(0.0f, 0.0f, 0.0f, 0.0f);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public o62(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** Whether this rectangle and other share some area (Rect.overlaps). */
    public final boolean g(o62 other) {
        // The comparisons are strict, so rectangles that only touch along an edge do not overlap:
        // (0,0,10,10) and (10,0,20,10) give false.
        return this.c > other.a && other.c > this.a && this.d > other.b && other.d > this.b;
    }

    /** Whether the point (packed floats, x high) lies inside: left and top edges in, right and bottom out. */
    public final boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return x >= this.a && x < this.c && y >= this.b && y < this.d;
    }

    /** The centre, packed floats (x high). */
    public final long b() {
        float x = (this.a + this.c) / 2.0f;
        float y = (this.b + this.d) / 2.0f;
        // The y bits are masked to 32 so that a negative y cannot fill the high half with sign
        // bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
