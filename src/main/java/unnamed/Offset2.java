package unnamed;

// Packs x into the high 32 bits and y into the low 32 bits of a long.
public final class Offset2 {
    public final long value;

    /**
     * Each coordinate is added as a 32-bit int, so overflow wraps inside its own half and never
     * carries into x. Example: (1, 2) + (3, -5) gives (4, -3).
     */
    public static final long plus(long j, long j2) {
        int x1 = (int) (j >> 32);
        int y1 = (int) (j & 4294967295L);
        int x2 = (int) (j2 >> 32);
        int y2 = (int) (j2 & 4294967295L);
        long mask = 4294967295L;
        // Masking y stops its sign extension from overwriting the x bits.
        return ((long) (x1 + x2) << 32) | ((long) (y1 + y2) & mask);
    }

    /** plus, as the enter/exit placement block (OffsetAnimationUpdater) calls it. */
    public static final long combine(long j, long j2) {
        return plus(j, j2);
    }

    public static final long minus(long j, long j2) {
        int x1 = (int) (j >> 32);
        long mask = 4294967295L;
        int y1 = (int) (j & 4294967295L);
        int x2 = (int) (j2 >> 32);
        int y2 = (int) (j2 & 4294967295L);
        // Same per-half wraparound as plus; (4, -3) - (3, -5) gives (1, 2).
        return ((long) (x1 - x2) << 32) | ((long) (y1 - y2) & mask);
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /** areEqual, under the names some callers use. */
    public static final boolean equal(long j, long j2) {
        return areEqual(j, j2);
    }

    public static final boolean isSame(long j, long j2) {
        return areEqual(j, j2);
    }

    public static String asString(long j) {
        return StringConcat.concat("(", (int) (j >> 32), ", ", (int) (j & 4294967295L), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Offset2) {
            long other = ((Offset2) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return asString(this.value);
    }

    public Offset2(long j) {
        this.value = j;
    }

    /** areEqual, as some callers name it. */
    public static final boolean isEqual(long j, long j2) {
        return areEqual(j, j2);
    }

    /** asString, as some callers name it. */
    public static String format(long j) {
        return asString(j);
    }
}
