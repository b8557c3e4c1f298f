/*
 * Keeps undo and redo histories as linked UndoNode chains. push adds a new entry or replaces the
 * latest one, and it keeps a running total of text length.
 */
package unnamed;

/**
 * A text field's undo and redo histories (Compose's UndoManager), each a chain of UndoNodes from
 * its latest entry; totalLength is the length of all texts the undo history holds.
 */
public final class UndoStack {
    public UndoNode undoTop;
    public UndoNode redoTop;
    public int totalLength;

    /**
     * Keeps the value as the latest undo entry. A value whose text is the latest entry's replaces
     * it (a move of the cursor is no step of its own); a new text is a new step and drops what
     * could be redone.
     */
    public final void push(TextState value) {
        UndoNode top = this.undoTop;
        if (top != null) {
            TextState latest = (TextState) top.payload;
            // The comparison uses text only, so two values with the same text but different
            // cursors count as the same step.
            if (latest.text.value.equals(value.text.value)) {
                // The replacement keeps top's prev link, so the history gets no deeper, and with
                // an unchanged text length totalLength stays the same.
                this.undoTop = new UndoNode(6, top.prev, value);
                return;
            }
        }
        // When the history is empty, top is null, so the first entry's prev is null.
        this.undoTop = new UndoNode(6, top, value);
        this.redoTop = null;
        // Example: pushing "ab" and then "abc" gives totalLength 2 + 3 = 5. A cursor move after
        // that changes nothing.
        this.totalLength += value.text.value.length();
    }
}
