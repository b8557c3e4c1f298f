/*
 * Pseudo-random int generator with a five-word xorshift state plus a counter that grows by 362437
 * per call and is added to each output. The constructor loads both seeds and the complement of the
 * first into the state, derives the counter from both seeds, then draws 64 values to mix them in.
 * nextBits takes the top bits of nextInt.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends Random2 implements Serializable {
    public int s0;
    public int s1;
    public int s2;
    public int s3;
    public int s4;
    public int counter;

    public XorShiftRandom(int seed1, int seed2) {
        super(0);
        int notSeed1 = ~seed1;
        s0 = seed1;
        s1 = seed2;
        s2 = 0;
        s3 = 0;
        s4 = notSeed1;
        counter = (seed1 << 10) ^ (seed2 >>> 4);
        if ((seed1 | seed2 | notSeed1) == 0) {
            GammaCurve.throwIllegalArgumentMessage("Initial state must have at least one non-zero element.");
            throw null;
        }
        // discard the first outputs to mix the seed into the state
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 8, the top 8 bits are shifted down. The mask -bitCount >> 31 is all ones
        // for counts from 1 to 32. For bitCount 0 the mask is 0, so the result is 0.
        return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        int t = s0;
        t ^= t >>> 2;
        s0 = s1;
        s1 = s2;
        s2 = s3;
        int s = s4;
        s3 = s;
        s = s ^ (s << 4) ^ (t ^ (t << 1));
        s4 = s;
        // The counter wraps silently on int overflow.
        return s + (counter += 362437);
    }
}
