/*
 * One static method builds the packed value described above.
 */
package unnamed;

/**
 * How far a pointer-input node's touch bounds reach beyond its layout, in pixels on each side,
 * packed into one long: 15 bits each for start, top, end and bottom at offsets 0, 15, 30 and 45,
 * and bit 63 set so that a packed value is never mistaken for an unset one.
 */
public final class TouchBoundsExpansion {
    private TouchBoundsExpansion() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        // Only the low 15 bits of each side are kept, so 32768 packs as 0 and -1 as 32767;
        // Long.MIN_VALUE supplies bit 63.
        return (start & 0x7FFFL) | ((top & 0x7FFFL) << 15) | ((end & 0x7FFFL) << 30) | ((bottom & 0x7FFFL) << 45) | Long.MIN_VALUE;
    }
}
