/*
 * Builds the long that TextRange's static readers take apart.
 */
package unnamed;

/**
 * Packs a text range into one long as TextRange reads it: the start in the high 32 bits, the end
 * in the low 32.
 */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        // Masking the end keeps a negative end's sign bits out of the start's half: without it,
        // pack(2, -1) would fill the high half with ones.
        return (((long) start) << 32) | (((long) end) & 0xFFFFFFFFL);
    }
}
