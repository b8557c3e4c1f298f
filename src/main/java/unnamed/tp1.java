/*
 * Wraps a long that packs two floats, and sends offset arithmetic on raw packed longs to Meters.
 * Static callers never need a boxed instance. In b and g the scalar comes first and the packed
 * offset second.
 */
package unnamed;

/**
 * A packed float offset (Meters is one) and its arithmetic, under the name the compiled drawing
 * code makes and calls it by: a the packed value (x in the high 32 bits, y in the low); b divides
 * by a number, e adds, f subtracts, g multiplies by a number.
 */
public class tp1 {
    public final long a;

    public tp1(long packed) {
        this.a = packed;
    }

    /** A boxed offset's packed value. */
    public long value() {
        return this.a;
    }

    /**
     * The divisor is the first argument and the packed offset the second, the reverse of e and f's
     * pair of offsets.
     */
    public static long b(float divisor, long offset) {
        return Meters.div(divisor, offset);
    }

    public static long e(long first, long second) {
        return Meters.plus(first, second);
    }

    public static long f(long first, long second) {
        return Meters.minus(first, second);
    }

    /**
     * Like b, g takes the factor first and passes both values on to Meters.times.
     */
    public static long g(float factor, long offset) {
        return Meters.times(factor, offset);
    }
}
