/*
 * Holds editable text in a StringBuilder with a selection and a composing region, and keeps both
 * in step with deletions. delete moves each selection end through shifted and either moves or
 * drops the region. e sets the region after checking it against the current length. The fields are
 * public and are written directly by callers.
 */
package unnamed;

/**
 * The text an input method edits, with its composing region: d and e are the region's start and
 * end, both -1 while nothing is being composed. Names are the ones the commands use. The
 * selection (a cursor when both ends are equal) moves with the edits (EditProcessor).
 */
public final class EditingBuffer {
    public final Text a;
    public int d = -1;
    public int e = -1;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text) {
        this.a = new Text(text);
    }

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** A buffer over a text with its selection (a packed TextRange), as a value gives them. */
    public EditingBuffer(TextHolder text, long selection) {
        this(text.value, TextRange.start(selection), TextRange.end(selection));
    }

    /**
     * Removes start until end. An offset after the removed stretch moves back by its length, one
     * inside it goes to its start; a composing region the removal touches is dropped.
     */
    public final void delete(int start, int end) {
        // Nothing is removed and no offset moves when end is not after start.
        int length = end - start;
        if (length <= 0) {
            return;
        }
        this.a.chars.delete(start, end);
        this.selectionStart = shifted(this.selectionStart, start, end);
        this.selectionEnd = shifted(this.selectionEnd, start, end);
        // The region is dropped when it overlaps the removed stretch; one lying wholly after it
        // moves back by length, and one before it stays.
        if (this.d != -1 && this.d < end && this.e > start) {
            this.d = -1;
            this.e = -1;
        } else if (this.d >= end) {
            this.d -= length;
            this.e -= length;
        }
    }

    /**
     * Example: deleting 1 until 3 from "abcdef" maps 5 to 3, 2 (inside the stretch) to 1, and 0 to
     * 0.
     */
    private static int shifted(int offset, int start, int end) {
        return offset >= end ? offset - (end - start) : Math.min(offset, start);
    }

    /** Marks start until end as the composing region. */
    public final void e(int start, int end) {
        // An empty region (start equal to end) and an end at the text's length are both accepted.
        if (start < 0 || start > end || end > this.a.b()) {
            throw new IndexOutOfBoundsException("Composition " + start + ".." + end + " out of 0.." + this.a.b());
        }
        this.d = start;
        this.e = end;
    }

    /** The characters being edited. */
    public static final class Text {
        public final StringBuilder chars;

        public Text(String text) {
            this.chars = new StringBuilder(text);
        }

        /** How many characters there are. */
        public final int b() {
            return this.chars.length();
        }
    }
}
