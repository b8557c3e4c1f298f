/*
 * reset brings the processor in line with a shown value, and apply runs commands on the kept
 * buffer and turns the result into a new TextValue, which becomes current. The buffer carries
 * edits across calls, so apply works from whatever the last reset or the last apply left. A value
 * equal to current keeps the buffer and its edits.
 */
package unnamed;

import java.util.List;

/**
 * The value a text field's input connection edits (Compose's EditProcessor): the value the field
 * last showed, and the buffer the commands of the input method or of a key are applied to, one
 * after the other (CoroutineStep 22). The buffer keeps the edits; the value made from it becomes
 * the one the field shows next. The field's state (ScreenState) sets both when it is made: an
 * empty value and its buffer.
 */
public final class EditProcessor {
    public TextValue current;
    public EditingBuffer buffer;

    /**
     * Starts from the value the field shows now, when it is another than the last one made here
     * (an undo, or a value the field was handed from outside): the buffer then holds it afresh.
     */
    public final void reset(TextValue value) {
        TextValue current = this.current;
        // Text and selection alone decide whether two values are equal; the composition is not
        // compared, so a value that differs only in its composing region keeps the old buffer.
        if (current != null && current.text.equals(value.text) && current.selection == value.selection) {
            return;
        }
        this.current = value;
        this.buffer = new EditingBuffer(value.text, value.selection);
    }

    public final TextValue apply(List commands) {
        // Commands run in list order on one buffer, each seeing the result of the one before; an
        // empty list just turns the buffer's present state into a value.
        EditingBuffer buffer = this.buffer;
        int size = commands.size();
        for (int index = 0; index < size; index++) {
            ((EditCommand) commands.get(index)).applyTo(buffer);
        }
        // A d of -1 means there is no composing region; otherwise d and e are packed as its start
        // and end.
        TextRange composition = buffer.d == -1 ? null : new TextRange(TextRanges.pack(buffer.d, buffer.e));
        // The selection is packed from the buffer's start and end, with the start in the high
        // half, like every range here.
        TextValue next = new TextValue(new TextHolder(buffer.a.chars.toString()), TextRanges.pack(buffer.selectionStart, buffer.selectionEnd), composition);
        this.current = next;
        return next;
    }
}
