package unnamed;

/**
 * The arithmetic of packed float offsets (Meters) under the name the compiled drawing code
 * calls it by: b divides by a number, e adds, f subtracts, g multiplies by a number.
 */
public abstract class tp1 {
    protected tp1() {
    }

    /** A boxed offset's packed value (a Meters is one). */
    public abstract long value();

    public static long b(float divisor, long offset) {
        return Meters.div(divisor, offset);
    }

    public static long e(long first, long second) {
        return Meters.plus(first, second);
    }

    public static long f(long first, long second) {
        return Meters.minus(first, second);
    }

    public static long g(float factor, long offset) {
        return Meters.times(factor, offset);
    }
}
