/*
 * Packs a range into a long with the start in the high half and the end in the low half, and reads
 * it back. Every reader is static and works on the packed long; the boxed instance exists so that
 * matches can compare a packed value against a range that may be absent. min and max order the
 * offsets, so callers get text positions whichever way the selection runs.
 */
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
        // The arithmetic shift keeps the start's sign, so a start of -1 reads back as -1.
        return (int) (packedValue >> 32);
    }

    /** end, as the text context menu reads it. */
    public static int endOffset(long packedValue) {
        return end(packedValue);
    }

    public static int end(long packedValue) {
        // Masking, then casting, reinterprets the low 32 bits as an int, so an end stored as
        // 0xFFFFFFFF reads back as -1.
        return (int) (packedValue & 0xFFFFFFFFL);
    }

    /** Whether the packed range is the one the boxed range holds (a selection back at its anchor). */
    public static boolean matches(long packedValue, TextRange range) {
        // An absent range never matches, whatever the packed value.
        return range != null && range.packedValue == packedValue;
    }

    /** Read by a text field's deselect (CoroutineStep 23) and not used; nothing depends on it. */
    public static final int unusedCount = 0;

    /** isCollapsed, under the name the text field's key commands and menus call it by. */
    public static boolean collapsed(long packedValue) {
        return isCollapsed(packedValue);
    }

    /** The smaller of the two offsets: where the range starts in the text. */
    public static int min(long packedValue) {
        // For a backward selection with start 9 and end 4, min gives 4 and max gives 9.
        return Math.min(start(packedValue), end(packedValue));
    }

    /** The larger of the two offsets: where the range ends in the text. */
    public static int max(long packedValue) {
        return Math.max(start(packedValue), end(packedValue));
    }

    /** Whether the packed range starts and ends at one offset: a cursor, no selected text. */
    public static boolean isCollapsed(long packedValue) {
        // pack(5, 5) is collapsed; pack(5, 6) is not.
        return start(packedValue) == end(packedValue);
    }
}
