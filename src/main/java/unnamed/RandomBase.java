/*
 * Every draw asks getRandom for the Random to use at that moment. This class keeps no state of its
 * own, so which instance serves a call is left wholly to the subclass.
 */
package unnamed;

import java.util.Random;

/**
 * A random source that draws from a java.util.Random supplied by the subclass (the platform's
 * thread-local one, or one per thread held here).
 */
public abstract class RandomBase extends Random2 {
    public abstract Random getRandom();

    /** The upper bits of one int, as many as asked for; none for 0. */
    @Override
    public final int nextBits(int bitCount) {
        // The unsigned shift keeps the top bitCount bits, so 4 gives 0 to 15. The mask, -bitCount
        // shifted right by 31, is all ones for 1 to 32 but zero for 0, where a shift by 32 would
        // act as a shift by 0 and keep the whole int.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public final boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }
}
