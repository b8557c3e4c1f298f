/*
 * A value type over one final long. The float constructor and pack store raw float bits, x in the
 * high half and y in the low half, and getX/getY and the static x/y read them back. Arithmetic
 * unpacks, works per axis and repacks. Equality compares the raw bits, so 0.0 and -0.0 differ
 * while two identical NaN bit patterns are equal.
 */
package unnamed;

/**
 * A two-dimensional velocity in pixels per second, packed as x float bits in the high half and y
 * in the low half.
 */
public class Velocity {
    public static final Velocity Zero = new Velocity(0.0f, 0.0f);

    public final long packed;

    public Velocity(long packed) {
        this.packed = packed;
    }

    public Velocity(float x, float y) {
        // The low half is masked to 32 bits because a negative y, such as -1f with its sign bit
        // set, would otherwise sign-extend and overwrite x's bits in the high half.
        this(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }

    public final float getX() {
        // The shift brings the high 32 bits down, and the cast to int drops the sign fill above
        // them.
        return Float.intBitsToFloat((int) (this.packed >> 32));
    }

    public final float getY() {
        return Float.intBitsToFloat((int) (this.packed & 0xffffffffL));
    }

    public final Velocity minus(Velocity other) {
        return new Velocity(getX() - other.getX(), getY() - other.getY());
    }

    public final Velocity plus(Velocity other) {
        return new Velocity(getX() + other.getX(), getY() + other.getY());
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares bits rather than using float ==, which is consistent with hashCode.
        return obj instanceof Velocity && ((Velocity) obj).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return "(" + getX() + ", " + getY() + ") px/sec";
    }

    /** packed, under the name the nested-scroll code (JsonWriter2) reads it by. */
    public final long getPackedValue() {
        return this.packed;
    }

    // The packed-long forms, for the code that keeps velocities as longs.

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** first minus second, per axis. */
    public static long subtract(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** packed with x and y replaced; bit 1 of mask keeps packed's x, bit 2 its y. */
    public static long copy(float x, float y, int mask, long packed) {
        // For example, mask 1 with x 5 and y 7 applied to (1,2) gives (1,7): x is kept and y
        // replaced. Mask 3 keeps both, and mask 0 replaces both.
        return pack((mask & 1) != 0 ? x(packed) : x, (mask & 2) != 0 ? y(packed) : y);
    }

    /** copy, as the fling code names it. */
    public static long withComponents(float x, float y, int mask, long packed) {
        return copy(x, y, mask, packed);
    }
}
