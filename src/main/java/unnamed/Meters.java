/*
 * Packs and unpacks the two floats as raw bit copies, so every float, NaN included, round-trips
 * exactly. The arithmetic helpers unpack, compute each component and pack again. The four long
 * fields hold the same packed value under different names, and equality compares the raw bits.
 */
package unnamed;

/**
 * A point or offset on the screen or the map plane, two floats packed into one long: x in the high
 * 32 bits, y in the low 32 bits. The static methods work on the packed long so that drawing code
 * never boxes; an instance only wraps the long where it must travel as an object (lists, lambdas).
 */
public final class Meters extends tp1 {
    public final long packed;
    /** packed under the name the session map's tap reads it by. */
    public final long bits;
    /** packed under the name a drag's offset callback reads it by (TaggedFunction's last branch). */
    public final long value;
    /** packed under the name the outline's long press reads its position by (PointerInputHandler). */
    public final long timestamp;

    /** The zero offset. */
    public static final Meters Zero = new Meters(0L);
    /** No offset at all (both halves NaN), where an offset is optional. */
    public static final Meters Unspecified = new Meters(pack(Float.NaN, Float.NaN));

    public Meters(long packed) {
        // The superclass gets the same long, and value() returns it as well.
        super(packed);
        this.packed = packed;
        this.bits = packed;
        this.value = packed;
        this.timestamp = packed;
    }

    /** The offset of x and y, packed. */
    public Meters(float x, float y) {
        this(pack(x, y));
    }

    @Override
    public long value() {
        return this.packed;
    }

    public static final long pack(float x, float y) {
        // The mask stops y's bits from sign-extending into the high half. Without it, a negative y
        // would fill the top 32 bits with ones and overwrite x. For example, x 1f and y -1f pack
        // to 0x3F800000BF800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final float x(long packed) {
        // The shift brings x's bits down, and the cast to int drops the sign-extended top half.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    public static final long minus(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /**
     * The scalar comes first here, ahead of the packed offset.
     */
    public static final long times(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    /**
     * Dividing by zero gives infinities or NaN in each component, as float division does; nothing
     * throws.
     */
    public static final long div(float divisor, long packed) {
        return pack(x(packed) / divisor, y(packed) / divisor);
    }

    /** The distance of the point from the origin. */
    public static final float length(long packed) {
        float x = x(packed);
        float y = y(packed);
        // This is computed in float, so a component above about 1.8e19 overflows to infinity when
        // squared.
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Replaces one component, as a copy with defaults does: keptMask 1 keeps x and sets y to
     * value, keptMask 2 keeps y and sets x to value.
     */
    public static final long withComponent(long packed, float value, int keptMask) {
        // For example, withComponent(pack(3, 4), 9, 1) gives (3, 9). Any mask without bit 1, 0 or
        // 2 included, replaces x.
        return (keptMask & 1) != 0 ? pack(x(packed), value) : pack(value, y(packed));
    }

    /** sameValue, under the name MapViewport's equals calls it by. */
    public static final boolean isEqual(long first, long second) {
        return sameValue(first, second);
    }

    public static final boolean sameValue(long first, long second) {
        // This compares raw bits. Offsets with the same NaN bits are equal, so Unspecified equals
        // itself, while 0.0 and -0.0 differ.
        return first == second;
    }

    /** sameValue, as the pointer input processor (PagerState) asks whether an offset is zero. */
    public static final boolean isZero(long packed, long zero) {
        // zero is whatever the caller passes; the method only compares the two values.
        return sameValue(packed, zero);
    }

    public static final String format(long packed) {
        // Uses Java's float text, so (1, 2) becomes "Offset(1.0, 2.0)".
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both follow the packed bits, which keeps them consistent with
        // sameValue.
        return (other instanceof Meters) && this.packed == ((Meters) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static long add(long first, long second) {
        return plus(first, second);
    }
}
