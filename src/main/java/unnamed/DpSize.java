/*
 * Wraps a 64-bit value that packs two floats. a reads the low 32 bits as a float and b reads the
 * high 32 bits, and toString prints b first, then " x ", then a. Equality and hashing use the raw
 * long.
 */
package unnamed;

public final class DpSize {
    public final long a;

    public DpSize(long j) {
        this.a = j;
    }

    public static final float a(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float b(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpSize) {
            return this.a == ((DpSize) obj).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        long j = this.a;
        // One reserved bit pattern prints as DpSize.Unspecified instead of being split into two
        // floats.
        if (j != 9205357640488583168L) {
            String high = DpFormatter.format(b(j));
            return StringConcat.concat(high, " x ", DpFormatter.format(a(j)));
        }
        return "DpSize.Unspecified";
    }
}
