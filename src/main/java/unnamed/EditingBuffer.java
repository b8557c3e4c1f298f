package unnamed;

/**
 * The text an input method edits, with its composing region: d and e are the region's start and
 * end, both -1 while nothing is being composed. Names are the ones the commands use.
 */
public final class EditingBuffer {
    public final Text a;
    public int d = -1;
    public int e = -1;

    public EditingBuffer(String text) {
        this.a = new Text(text);
    }

    /** Marks start until end as the composing region. */
    public final void e(int start, int end) {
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
