/*
 * Adds line queries to a laid-out text, each asking the platform layout held in ParagraphLayout.
 * offsetRange uses a word BreakIterator on that layout's text to find the word around an offset,
 * and packs the range into a long.
 */
package unnamed;

/**
 * A laid-out text (TextLayout) under the name the text selection and segment code types it by.
 */
public abstract class TextLayoutInfo extends TextLayoutHolder {
    /** The laid-out lines. */
    public final ParagraphLayout layout;

    protected TextLayoutInfo(long size, ParagraphLayout layout) {
        super(size);
        this.layout = layout;
    }

    /** The offset the line starts at. */
    public final int lineStart(int line) {
        return this.layout.getLineStart(line);
    }

    /** Which way the paragraph holding the offset runs. */
    public final BidiDirection paragraphDirection(int offset) {
        android.text.StaticLayout lines = this.layout.layout;
        // The platform gives DIR_RIGHT_TO_LEFT or DIR_LEFT_TO_RIGHT for the line holding the
        // offset, and anything but the first maps to Ltr.
        return lines.getParagraphDirection(lines.getLineForOffset(offset)) == android.text.Layout.DIR_RIGHT_TO_LEFT ? BidiDirection.Rtl
                : BidiDirection.Ltr;
    }

    /**
     * The word around an offset, as a packed range (start high, end low): from the word boundary
     * at or before the offset to the one after it, so a handle dragged by words snaps to whole
     * words. An offset between words gives the empty range there.
     */
    public final long offsetRange(int offset) {
        CharSequence text = this.layout.layout.getText();
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text.toString());
        // The offset is clamped to 0..length before the iterator sees it.
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(at) ? at : words.preceding(at);
        // following gives DONE at the text's end, and that is read as the length.
        int end = words.following(at);
        if (end == java.text.BreakIterator.DONE) {
            end = text.length();
        }
        // For "hello world" at offset 5, start is 5 and following gives 6. The character at 5 is a
        // space and the one at 4 is a letter, so the range becomes (0, 5), which is "hello".
        if (start == at && at > 0 && (at == text.length() || !Character.isLetterOrDigit(text.charAt(at)))
                && Character.isLetterOrDigit(text.charAt(at - 1))) {
            // At a word's end the word is the one before the offset.
            end = at;
            start = words.preceding(at);
        }
        // The start goes in the high half and the end in the low half. The end is masked so that
        // its sign bits do not spill into the start.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
