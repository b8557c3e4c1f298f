/*
 * An edit command that removes characters on both sides of the selection, with each side clamped
 * to the text's bounds.
 */
package unnamed;

/**
 * How many characters an edit removes before and after the cursor (MultiCaseMapper 23-28, the text
 * field's delete commands): the first for a backward delete, the second for a forward one.
 */
public final class OffsetPair implements EditCommand {
    public final int before;
    public final int after;

    public OffsetPair(int before, int after) {
        this.before = before;
        this.after = after;
    }

    /**
     * Deletes after characters after the selection's end, then before characters before its start
     * (Compose's DeleteSurroundingTextCommand), each stopping at the text's edge.
     */
    @Override
    public final void applyTo(EditingBuffer buffer) {
        int end = buffer.selectionEnd;
        // Deleting the after side first keeps the text before the selection untouched for the
        // second step; the end is clamped by buffer.a.b().
        buffer.delete(end, Math.min(end + this.after, buffer.a.b()));
        // selectionStart is read only after the first delete, so the second range uses the
        // selection as that delete left it.
        int start = buffer.selectionStart;
        // Clamped at 0: with start 4 and before 6, max(0, -2) is 0, so the range deleted is 0 to
        // 4.
        buffer.delete(Math.max(0, start - this.before), start);
    }

    @Override
    public final String toString() {
        return "OffsetPair(before=" + this.before + ", after=" + this.after + ')';
    }
}
