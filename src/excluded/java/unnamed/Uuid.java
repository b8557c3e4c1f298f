/*
 * Immutable 128-bit value held as two longs, which are compared, hashed and rendered as a
 * 36-character string.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Uuid uuid = (Uuid) obj;
        uuid.getClass();
        // Compares the high half first and treats both halves as unsigned, so a negative
        // mostSigBits sorts after every positive one; a non-Uuid argument throws
        // ClassCastException.
        int compareUnsigned = Long.compareUnsigned(this.mostSigBits, uuid.mostSigBits);
        return compareUnsigned != 0 ? compareUnsigned : Long.compareUnsigned(this.leastSigBits, uuid.leastSigBits);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Uuid) && this.mostSigBits == ((Uuid) obj).mostSigBits && this.leastSigBits == ((Uuid) obj).leastSigBits;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR of the two halves folded to an int; equal values hash alike because equals compares
        // both fields.
        return Long.hashCode(this.leastSigBits ^ this.mostSigBits);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fills a 36-byte buffer in groups of 8, 4, 4, 4 and 12 characters, the first three from
        // mostSigBits and the last two from leastSigBits, with the same separator byte at 8, 13,
        // 18 and 23.
        byte[] bytes = new byte[36];
        ChartPathUtils.writeLongTable(this.mostSigBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        ChartPathUtils.writeLongTable(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        ChartPathUtils.writeLongTable(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        ChartPathUtils.writeLongTable(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        ChartPathUtils.writeLongTable(this.leastSigBits, bytes, 24, 2, 8);
        return new String(bytes, TextCharsets.UTF_8);
    }
}
