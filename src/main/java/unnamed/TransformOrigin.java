/*
 * Value class for a transform origin packed into one long, with one float fraction's raw bits in
 * each 32-bit half. Equality and hashing use the packed long alone.
 */
package unnamed;

public final class TransformOrigin {
    public static final long Center;
    public static final int Unspecified;
    public final long packedValue;

    static {
        // Center puts the bits of 0.5f in both halves. The mask stops sign extension from spilling
        // the low half into the high one.
        Center = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (((long) Float.floatToRawIntBits(0.5f)) & 4294967295L);
        Unspecified = 0;
    }

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static String format(long j) {
        return StringConcat.concat("TransformOrigin(packedValue=", j, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
