package unnamed;

/**
 * A range of text, start and end packed into one long (start in the high 32 bits, end in the low
 * 32), as a selection is handed around.
 */
public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static int end(long packedValue) {
        return (int) (packedValue & 0xFFFFFFFFL);
    }

    /** Whether the packed range is the one the boxed range holds (a selection back at its anchor). */
    public static boolean matches(long packedValue, TextRange range) {
        return range != null && range.packedValue == packedValue;
    }

    /** Whether the packed range starts and ends at one offset: a cursor, no selected text. */
    public static boolean isCollapsed(long packedValue) {
        return start(packedValue) == end(packedValue);
    }
}
