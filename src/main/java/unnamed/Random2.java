/*
 * Derives uniform doubles, bounded ints and bounded longs from two primitives that subclasses
 * supply, nextBits(n) and nextInt. The kotlin.random.Random overloads route to these methods.
 * Bounded methods use a power-of-two shortcut when they can and a rejection loop otherwise, and
 * they redraw whole values when the span overflows. Bad bounds are reported through
 * ThrowHelpers.failIllegalArgument. The static random field chooses its implementation once, by
 * platform API level.
 */
package unnamed;

import kotlin.random.RandomKt;

public abstract class Random2 extends kotlin.random.Random {
    public static final RandomBase random;

    static {
        Integer num = PlatformInfo.apiLevel;
        // A null API level, or one of 34 or above, selects PlatformRandom; lower levels use
        // RandomProvider.
        random = (num == null || num.intValue() >= 34) ? new PlatformRandom() : new RandomProvider();
    }

    public Random2() {}

    public abstract int nextBits(int i);

    public boolean nextBoolean() {
        return nextBits(1) != 0;
    }

    public double nextDouble() {
        // Combines 53 random bits (26 high, 27 low) and divides by 2^53, giving a value in [0, 1).
        // The largest draw, 2^53 - 1, lands just below 1.
        return ((((long) nextBits(26)) << 27) + ((long) nextBits(27))) / 9.007199254740992E15;
    }

    public double nextDouble(double d, double d2) {
        double nextDouble;
        if (d2 > d) {
            double d3 = d2 - d;
            // Example: d = -Double.MAX_VALUE and d2 = Double.MAX_VALUE make d3 infinite. Half of
            // the span is finite, though, so adding the scaled half twice stays representable.
            if (Double.isInfinite(d3) && Math.abs(d) <= Double.MAX_VALUE && Math.abs(d2) <= Double.MAX_VALUE) {
                // Halve both bounds so the span itself does not overflow
                double nextDouble2 = ((d2 / 2.0d) - (d / 2.0d)) * nextDouble();
                nextDouble = d + nextDouble2 + nextDouble2;
            } else {
                nextDouble = (nextDouble() * d3) + d;
            }
            // Rounding can push the sum up to d2, so the result is replaced by the largest double
            // below d2 to keep the upper bound exclusive.
            return nextDouble >= d2 ? Math.nextAfter(d2, Double.NEGATIVE_INFINITY) : nextDouble;
        }
        // Reached when d2 <= d, or when either bound is NaN, since every comparison with NaN is
        // false.
        ThrowHelpers.failIllegalArgument(RandomKt.boundsErrorMessage(d, d2));
        return 0.0d;
    }

    public abstract int nextInt();

    /**
     * Returns a value in [0, i); an i of 0 or less fails.
     */
    public int nextIntBounded(int i) {
        return nextIntRange(0, i);
    }

    public int nextIntRange(int i, int i2) {
        int nextInt;
        if (i2 > i) {
            int i3 = i2 - i;
            // i3 == Integer.MIN_VALUE is a span of exactly 2^31, for example i = Integer.MIN_VALUE
            // and i2 = 0. That span passes the power-of-two test and draws 31 bits.
            if (i3 > 0 || i3 == Integer.MIN_VALUE) {
                if ((i3 & (-i3)) == i3) {
                    // Power-of-two span: for example, 8 has 28 leading zeros, so 3 bits are drawn,
                    // giving 0 to 7.
                    nextInt = nextBits(31 - Integer.numberOfLeadingZeros(i3));
                } else {
                    while (true) {
                        int nextInt2 = nextInt() >>> 1;
                        int i5 = nextInt2 % i3;
                        // The sum overflows to a negative number only when the draw falls in the
                        // last, incomplete block of i3 values below 2^31. Rejecting those draws
                        // makes every remainder equally likely.
                        if ((nextInt2 - i5) + (i3 - 1) >= 0) {
                            nextInt = i5;
                            break;
                        }
                    }
                }
            } else {
                // The span exceeds Integer.MAX_VALUE, so full ints are redrawn until one lands in
                // [i, i2). The result is already absolute, so i is not added.
                do {
                    nextInt = nextInt();
                } while (i > nextInt || nextInt >= i2);
                return nextInt;
            }
            return nextInt + i;
        }
        ThrowHelpers.failIllegalArgument(RandomKt.boundsErrorMessage(i, i2));
        return 0;
    }

    /** nextIntBounded under kotlin.random.Random's name, as the scene generator calls it. */
    public int nextInt(int until) {
        return nextIntBounded(until);
    }

    /** nextIntRange under kotlin.random.Random's name. */
    public int nextInt(int from, int until) {
        return nextIntRange(from, until);
    }

    /** nextLongRange under kotlin.random.Random's name. */
    public long nextLong(long from, long until) {
        return nextLongRange(from, until);
    }

    public long nextLong() {
        // Combines two nextInt draws, with the first shifted into the upper 32 bits.
        return (((long) nextInt()) << 32) + ((long) nextInt());
    }

    public long nextLongRange(long j, long j2) {
        long nextLong;
        long nextInt;
        if (j2 > j) {
            long j3 = j2 - j;
            if (j3 > 0) {
                if ((j3 & (-j3)) == j3) {
                    int i = (int) j3;
                    int i2 = (int) (j3 >>> 32);
                    // The span fits in the low word, so log2(span) bits are drawn and read as
                    // unsigned.
                    if (i != 0) {
                        nextInt = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                    } else if (i2 != 1) {
                        int nextBits = nextBits(31 - Integer.numberOfLeadingZeros(i2));
                        nextInt = (((long) nextBits) << 32) + (((long) nextInt()) & 4294967295L);
                    } else {
                        // The span is exactly 2^32, so one unsigned int covers it.
                        nextInt = 4294967295L & nextInt();
                    }
                } else {
                    while (true) {
                        // Uses the same rejection scheme as nextIntRange, on 63-bit draws.
                        long nextLong2 = nextLong() >>> 1;
                        nextInt = nextLong2 % j3;
                        if ((nextLong2 - nextInt) + (j3 - 1) >= 0) {
                            break;
                        }
                    }
                }
            } else {
                // The span overflows long, so longs are redrawn until one lands in [j, j2).
                do {
                    nextLong = nextLong();
                } while (j > nextLong || nextLong >= j2);
                return nextLong;
            }
            return j + nextInt;
        }
        ThrowHelpers.failIllegalArgument(RandomKt.boundsErrorMessage(j, j2));
        return 0;
    }

    /**
     * The int argument is ignored.
     */
    public Random2(int i) {}
}
