/*
 * An edit command that replaces a span of an EditingBuffer with text and leaves a collapsed cursor
 * placed relative to the inserted text.
 */
package unnamed;

/**
 * Puts text in place of the composing region, or of the selection when nothing is being composed
 * (Compose's CommitTextCommand). The cursor goes newCursorPosition - 1 characters after the new
 * text when positive, else that many before its start; the composing region is done.
 */
public final class CommitText implements EditCommand {
    public final int newCursorPosition;
    public final String text;

    public CommitText(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int start;
        int end;
        // When d is not -1, the span from d to e is replaced. Otherwise the selection is replaced,
        // ordered so that a backward selection still gives start <= end.
        if (buffer.d != -1) {
            start = buffer.d;
            end = buffer.e;
        } else {
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        buffer.a.chars.replace(start, end, this.text);
        // d and e are reset to -1 after every commit.
        buffer.d = -1;
        buffer.e = -1;
        // For example, with start 3 and text "ab": newCursorPosition 1 gives 5, right after the
        // text; 0 gives 3, before it; -2 gives 1.
        int cursor = this.newCursorPosition > 0 ? start + this.text.length() + this.newCursorPosition - 1 : start + this.newCursorPosition;
        // The cursor is clamped into 0..a.b(), so a position beyond either end lands on that end.
        cursor = Math.max(0, Math.min(cursor, buffer.a.b()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
    }
}
