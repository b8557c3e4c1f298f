package unnamed;

import java.util.List;

/**
 * The value a text field's input connection edits (Compose's EditProcessor): the value the field
 * last showed, and the commands of the input method or of a key applied to it one after the other
 * (CoroutineStep 22). The result becomes the value the next commands start from.
 */
public final class EditProcessor {
    public TextValue value;

    public EditProcessor(TextValue value) {
        this.value = value;
    }

    public final TextValue apply(List commands) {
        TextValue current = this.value;
        EditingBuffer buffer = new EditingBuffer(current.text.toString(), TextRange.start(current.selection), TextRange.end(current.selection));
        if (current.composition != null) {
            buffer.e(TextRange.start(current.composition.packedValue), TextRange.end(current.composition.packedValue));
        }
        int size = commands.size();
        for (int index = 0; index < size; index++) {
            ((EditCommand) commands.get(index)).applyTo(buffer);
        }
        TextRange composition = buffer.d == -1 ? null : new TextRange(TextRanges.pack(buffer.d, buffer.e));
        TextValue next = new TextValue(new TextHolder(buffer.a.chars.toString()), TextRanges.pack(buffer.selectionStart, buffer.selectionEnd), composition);
        this.value = next;
        return next;
    }
}
