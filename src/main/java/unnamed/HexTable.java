/*
 * The table is filled once, when the class is loaded, and is never written after that.
 */
package unnamed;

/**
 * The two lower-case hex digits of every byte value, packed as one int each (the first digit in the
 * high byte, the second in the low byte), so that a long's bytes are written as text two digits at
 * a time (ChartPathUtils.writeLongTable).
 */
public final class HexTable {
    public static final int[] BYTE_TO_CHARS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int value = 0; value < 256; value++) {
            // The high nibble picks the first digit and the low nibble picks the second. For
            // example, 167 (0xa7) gives 'a' shifted into the high byte and '7' in the low byte.
            BYTE_TO_CHARS[value] = (digits.charAt(value >> 4) << 8) | digits.charAt(value & 15);
        }
    }

    private HexTable() {
    }
}
