/*
 * Built from a TextValue, or from styled text with a selection and a composition, an EditState
 * holds a mutable packed selection that its movers change; the caller reads selection afterwards.
 * The word and character finders use java.text.BreakIterator over the text. The line and page
 * moves use the android Layout in layoutResult or selectionHandle. Every mover except the vertical
 * ones clears composing.composing. offsetOf sets it on the first move of a run and reuses it after
 * that.
 */
package unnamed;

import android.text.Layout;

import java.text.BreakIterator;
import java.util.List;

/**
 * A text field's text and selection as its key commands and delete commands read them
 * (CoroutineStep 23, MultiCaseMapper 23-28; Compose's TextFieldPreparedSelection). The selection
 * is packed as the field's ranges are: start in the high 32 bits, end (the cursor) in the low 32
 * bits; a key command moves it and the field takes the result. The finders give the position a
 * delete goes to from the cursor, or null when there is none. The movers carry the compiled
 * callers' names; each says what it does.
 */
public final class EditState {
    public final StyledText annotated;
    public long selection;
    /** The composing region of the input method, packed like the selection, or null with none. */
    public final Long composition;
    /** The value the key command started from. */
    public final TextValue state;
    public final TextHolder text;
    /** What the field keeps between key commands (the column of up and down moves). */
    public final EditComposing composing;
    /** The text's lines, once laid out (null before: moves by lines do nothing then). */
    public final TextLayoutResult layoutResult;
    /** The lines as the field shows them, for moves by pages. */
    public final TextLayoutResult selectionHandle;

    public EditState(StyledText annotated, long selection, Long composition) {
        // This constructor has no layout, so the line moves do nothing and hasSelection is false;
        // a fresh EditComposing starts with no column.
        this(new TextValue(new TextHolder(annotated.text), selection, composition == null ? null : new TextRange(composition)), null, null,
                new EditComposing());
    }

    public EditState(TextValue value, TextLayoutResult layoutResult, TextLayoutResult selectionHandle, EditComposing composing) {
        this.state = value;
        this.text = value.text;
        // annotated is rebuilt from the plain string, so the finders see only the characters.
        this.annotated = new StyledText(value.text.value);
        this.selection = value.selection;
        // The composition is kept as its packed long, or as null when the value has none.
        this.composition = value.composition == null ? null : value.composition.packedValue;
        this.layoutResult = layoutResult;
        this.selectionHandle = selectionHandle;
        this.composing = composing;
    }

    private int cursor() {
        // The low half, the end, acts as the cursor: start 3 and end 7 give a cursor of 7.
        return (int) (this.selection & 0xFFFFFFFFL);
    }

    /** The start of the word before the cursor (a delete of the previous word goes back to it). */
    public final Number findSelectionStart() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.annotated.text);
        // preceding gives the last boundary strictly before the cursor, and at offset 0 it gives
        // DONE, mapped to null. In "hello world" the boundaries are 0, 5, 6 and 11, so a cursor at
        // 8 gives 6.
        int start = words.preceding(cursor());
        return start == BreakIterator.DONE ? null : start;
    }

    /** The end of the word after the cursor (a delete of the next word goes forward to it). */
    public final Number findSelectionEnd() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.annotated.text);
        // following gives the first boundary after the cursor, and that may be the end of a space
        // rather than of a word. In "hello world" a cursor at 2 gives 5 and one at 5 gives 6; at
        // the end DONE becomes null.
        int end = words.following(cursor());
        return end == BreakIterator.DONE ? null : end;
    }

    /** Where the input method's composing region starts. */
    public final Number findCompositionStart() {
        // The unsigned shift takes the high half, the start, without sign extension.
        return this.composition == null ? null : (int) (this.composition >>> 32);
    }

    /** Where the input method's composing region ends. */
    public final Number findCompositionEnd() {
        return this.composition == null ? null : (int) (this.composition & 0xFFFFFFFFL);
    }

    public final void setSelection(int start, int end) {
        this.selection = TextRanges.pack(start, end);
    }

    private void setCursor(int offset) {
        setSelection(offset, offset);
    }

    /** Whether the text at the cursor runs right to left (the moves to the left and right go by it). */
    public final boolean hasSelection() {
        TextLayoutResult layout = this.layoutResult;
        if (layout == null) {
            return false;
        }
        Layout lines = layout.layout;
        // Only the direction of the paragraph that holds the cursor's line counts; right-to-left
        // runs inside a left-to-right paragraph do not change the answer.
        return lines.getParagraphDirection(lines.getLineForOffset(cursor())) == Layout.DIR_RIGHT_TO_LEFT;
    }

    private int previousCharacter() {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(this.text.value);
        int offset = characters.preceding(cursor());
        // Character boundaries keep a surrogate pair together. At the text's start DONE becomes 0,
        // so the cursor stays put.
        return offset == BreakIterator.DONE ? 0 : offset;
    }

    private int nextCharacter() {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(this.text.value);
        int offset = characters.following(cursor());
        // At the text's end DONE becomes the length, so the cursor stays at the end.
        return offset == BreakIterator.DONE ? this.text.value.length() : offset;
    }

    /** Moves the cursor one character to the left: back in left-to-right text, forward in right-to-left. */
    public final void deleteSelection() {
        // A sideways move ends any run of vertical moves, so the kept column is dropped.
        this.composing.composing = null;
        // Empty text leaves the selection as it was.
        if (this.text.value.length() > 0) {
            // The move collapses the selection and starts from its end. In left-to-right text a
            // selection from 2 to 6 becomes the single offset 5.
            setCursor(hasSelection() ? nextCharacter() : previousCharacter());
        }
    }

    /** Moves the cursor one character to the right: forward in left-to-right text, back in right-to-left. */
    public final void deleteBackward() {
        this.composing.composing = null;
        if (this.text.value.length() > 0) {
            setCursor(hasSelection() ? previousCharacter() : nextCharacter());
        }
    }

    /** The start of the word before the cursor, or null at the text's start. */
    public final Number findPrevious() {
        return findSelectionStart();
    }

    /** The end of the word after the cursor, or null at the text's end. */
    public final Number findNext() {
        return findSelectionEnd();
    }

    /** Moves the cursor to the start of its paragraph, or of the one before when it is there already. */
    public final void moveToStart() {
        this.composing.composing = null;
        String value = this.text.value;
        if (value.length() > 0) {
            // from is the selection's lower end. Searching from from - 1 finds the newline before
            // it, and adding 1 turns a missing one (-1) into 0.
            int from = TextRange.min(this.selection);
            int start = value.lastIndexOf('\n', from - 1) + 1;
            // In "ab\ncd" a cursor at 4 goes to 3. A cursor already at 3 finds the newline at 2,
            // so it searches again from 1 and reaches 0. At offset 0 it stays at 0.
            if (start == from && from > 0) {
                start = value.lastIndexOf('\n', from - 2) + 1;
            }
            setCursor(start);
        }
    }

    /** Moves the cursor to the end of its paragraph, or of the one after when it is there already. */
    public final void moveToEnd() {
        this.composing.composing = null;
        String value = this.text.value;
        if (value.length() > 0) {
            // The search starts at the selection's higher end and finds the next newline at or
            // after it.
            int from = TextRange.max(this.selection);
            int end = value.indexOf('\n', from);
            if (end == from) {
                // In "ab\ncd" a cursor at 0 stops at 2, the newline. A cursor already at 2
                // searches on from 3, finds none and goes to the length, 5.
                end = value.indexOf('\n', from + 1);
            }
            setCursor(end == -1 ? value.length() : end);
        }
    }

    /** Moves the cursor to the end of its line as laid out. */
    public final void moveForward() {
        this.composing.composing = null;
        TextLayoutResult layout = this.layoutResult;
        if (this.text.value.length() > 0 && layout != null) {
            Layout lines = layout.layout;
            // The selection's higher end picks the line.
            int line = lines.getLineForOffset(TextRange.max(this.selection));
            int end = lines.getLineEnd(line);
            // A line that wraps ends after its last character; one that breaks ends before the break.
            if (end > lines.getLineStart(line) && end <= this.text.value.length() && Character.isWhitespace(this.text.value.charAt(end - 1))) {
                // In "ab cd" wrapped after the space, the first line ends at 3, and the cursor
                // stops at 2 before the space; a newline at the end is backed over the same way.
                end--;
            }
            setCursor(end);
        }
    }

    /** Moves the cursor to the start of its line as laid out. */
    public final void moveBackward() {
        this.composing.composing = null;
        TextLayoutResult layout = this.layoutResult;
        if (this.text.value.length() > 0 && layout != null) {
            Layout lines = layout.layout;
            // The selection's lower end picks the line, and the line's start needs no whitespace
            // adjustment.
            setCursor(lines.getLineStart(lines.getLineForOffset(TextRange.min(this.selection))));
        }
    }

    /**
     * The offset lines lines above (negative) or below the cursor, at the column the run of such
     * moves started from; the text's start above the first line, its end below the last.
     */
    public final int offsetOf(TextLayoutResult layout, int lines) {
        Layout text = layout.layout;
        int cursor = cursor();
        // The column is measured only on the first move of a run and kept in composing, so a run
        // that passes through a short line comes back to the original x on a longer one.
        if (this.composing.composing == null) {
            this.composing.composing = text.getPrimaryHorizontal(cursor);
        }
        int target = text.getLineForOffset(cursor) + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= text.getLineCount()) {
            return this.text.value.length();
        }
        // The offset chosen is the one on the target line nearest the kept x.
        return text.getOffsetForHorizontal(target, this.composing.composing);
    }

    /** The offset a page (the shown height) above (negative) or below the cursor, at its column. */
    public final int lineOf(TextLayoutResult shown, int pages) {
        Layout text = shown.layout;
        int cursor = cursor();
        int line = text.getLineForOffset(cursor);
        // The shown height times pages is added to the top of the cursor's line: a top of 400 px,
        // a height of 800 and pages 1 give y 1200.
        float y = text.getLineTop(line) + shown.visibleHeight * pages;
        // A y above the text is clamped to 0, and getLineForVertical gives the last line for a y
        // below the text.
        int target = text.getLineForVertical((int) Math.max(0.0f, y));
        // Unlike offsetOf, this takes the column afresh from the cursor and never stores it.
        return text.getOffsetForHorizontal(target, text.getPrimaryHorizontal(cursor));
    }

    /** Ends a move that extends the selection: the selection keeps the start it had and ends where the cursor went. */
    public final void endBatch() {
        // The start comes from the value the command began with, not from selection: a move from a
        // start of 2 that left the cursor at 9 gives 2 to 9, even though setCursor had collapsed
        // the selection.
        this.selection = TextRanges.pack(TextRange.start(this.state.selection), cursor());
    }

    /**
     * The commands of a delete: with text selected, the selection goes; else the delete the maker
     * works out from this state, or null when it finds nothing to delete.
     */
    public final List collect(Transform maker) {
        // A selected range is deleted by an empty commit, whatever the maker would have done.
        if (!TextRange.collapsed(this.selection)) {
            return CellLists.listOf(new CommitText(1, ""));
        }
        // The maker gets this state and may return null when there is nothing to delete. That null
        // is passed back to the caller rather than turned into an empty list.
        Object command = maker.transform(this);
        return command == null ? null : CellLists.listOf(command);
    }
}
