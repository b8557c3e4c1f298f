/*
 * One class that serves three roles, chosen by kind: kind 0 is an empty value, kind 1 wraps a
 * TextBuffer and reads its offsets and values arrays from two base positions, and kind 2 holds a
 * start, an end and a previous offset over a TextLayout. The layout field is typed Object and cast
 * on each access, so a method meant for the other kind throws ClassCastException.
 */
package unnamed;

public final class SelectionInfo {
    public int selectionEnd;
    public final int kind;
    public Object layout;
    public int prevOffset;
    public int selectionStart;

    /**
     * Builds a Selection from the word range at offset; layout must hold a TextLayout.
     */
    public Selection toPosition(int offset) {
        return new Selection(LocationComposeUtils.getWordRangeAt((TextLayout) this.layout, offset), offset, 1L);
    }

    /**
     * For the TextBuffer kind, the two base indexes are subtracted; for example, prevOffset 7 and
     * selectionEnd 3 give 4.
     */
    public int getLength() {
        return this.prevOffset - this.selectionEnd;
    }

    /**
     * index is relative to selectionEnd: with selectionEnd 3, index 2 reads offsets[5].
     */
    public int getOffsetAt(int index) {
        return ((TextBuffer) this.layout).offsets[this.selectionEnd + index];
    }

    /** getOffsetAt, as the compiled change-list operations (ThreeArgDrawOp) call it. */
    public int c(int index) {
        return getOffsetAt(index);
    }

    /** getValueAt, as the compiled change-list operations (ConstantPusher) call it. */
    public Object get(int index) {
        return getValueAt(index);
    }

    /**
     * index is relative to prevOffset and reads the values array.
     */
    public Object getValueAt(int index) {
        return ((TextBuffer) this.layout).values[this.prevOffset + index];
    }

    @Override
    public String toString() {
        // Kind 0 prints an empty string, kind 2 prints both positions with their word ranges, and
        // kind 1 falls back to Object.toString.
        switch (this.kind) {
            case 0:
                return "";
            case 2:
                int start = this.selectionStart;
                TextLayout layout = (TextLayout) this.layout;
                WordRange range1 = LocationComposeUtils.getWordRangeAt(layout, start);
                int end = this.selectionEnd;
                WordRange range2 = LocationComposeUtils.getWordRangeAt(layout, end);
                int entry = this.prevOffset;
                return "SelectionInfo(id=1, range=(" + start + "-" + range1 + "," + end + "-" + range2 + "), " + ("prevOffset=" + entry) + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Builds kind 1; the three int positions start at 0 until assigned.
     */
    public SelectionInfo(TextBuffer buffer) {
        this.layout = buffer;
        this.kind = 1;
    }

    public SelectionInfo(int start, int end, int offset, TextLayout layout) {
        this.selectionStart = start;
        this.selectionEnd = end;
        this.prevOffset = offset;
        this.layout = layout;
        this.kind = 2;
    }

    public SelectionInfo() {
        this.kind = 0;
    }
}
