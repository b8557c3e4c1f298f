package unnamed;

import java.text.BreakIterator;

/**
 * A text field's text and selection as its delete commands read them (MultiCaseMapper 23-28). The
 * selection is packed as the field's ranges are: start in the high 32 bits, end (the cursor) in the
 * low 32 bits. The finders give the position a delete goes to from the cursor, or null when there
 * is none.
 */
public final class EditState {
    public final StyledText annotated;
    public final long selection;
    /** The composing region of the input method, packed like the selection, or null with none. */
    public final Long composition;

    public EditState(StyledText annotated, long selection, Long composition) {
        this.annotated = annotated;
        this.selection = selection;
        this.composition = composition;
    }

    private int cursor() {
        return (int) (this.selection & 0xFFFFFFFFL);
    }

    /** The start of the word before the cursor (a delete of the previous word goes back to it). */
    public final Number findSelectionStart() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.annotated.text);
        int start = words.preceding(cursor());
        return start == BreakIterator.DONE ? null : start;
    }

    /** The end of the word after the cursor (a delete of the next word goes forward to it). */
    public final Number findSelectionEnd() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.annotated.text);
        int end = words.following(cursor());
        return end == BreakIterator.DONE ? null : end;
    }

    /** Where the input method's composing region starts. */
    public final Number findCompositionStart() {
        return this.composition == null ? null : (int) (this.composition >>> 32);
    }

    /** Where the input method's composing region ends. */
    public final Number findCompositionEnd() {
        return this.composition == null ? null : (int) (this.composition & 0xFFFFFFFFL);
    }
}
