/*
 * One holder with two modes, fixed by kind according to the constructor used. Kind 0 wraps a
 * SelectionInfo and an anchor for toString and crossedState. Kind 1 wraps a TextFieldSelection for
 * updateSelection and restoreSelection, and calling a method of the other mode fails on the cast
 * of target.
 */
package unnamed;

public final class SingleSelectionLayout {
    public final int kind;
    public final Object target;
    public boolean isStartHandle;
    public Object anchor;

    public SingleSelectionLayout(boolean z, SelectionAnchor selectionAnchor, SelectionInfo selectionInfo) {
        this.kind = 0;
        this.isStartHandle = z;
        this.anchor = selectionAnchor;
        this.target = selectionInfo;
    }

    public SingleSelectionLayout(TextFieldSelection handler2) {
        this.kind = 1;
        // The flag starts set and is cleared by updateSelection once a computed selection leaves
        // the anchor; after that, restoreSelection does nothing.
        this.isStartHandle = true;
        this.target = handler2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return super.toString();
        }
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossedState() + ", info=\n\t" + target + ')';
    }

    public CrossStatus crossedState() {
        SelectionInfo info = (SelectionInfo) this.target;
        int start = info.selectionStart;
        int end = info.selectionEnd;
        // Example: start 3 and end 7 give NOT_CROSSED, 7 and 3 give CROSSED, and equal ends give
        // COLLAPSED.
        return start < end ? CrossStatus.NOT_CROSSED : start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    /**
     * Recomputes the selection for the given position and clears the
     * flag once the result differs from the anchor. Returns the new
     * packed selection.
     */
    public long updateSelection(TextLayoutInfo layoutState, long position, boolean forceLayout, AdjustmentMode mode) {
        TextFieldSelection handler = (TextFieldSelection) target;
        long offset = handler.computeSelection(layoutState, position, forceLayout, false, mode, false, null);
        if (!TextRange.matches(offset, (TextRange) anchor)) {
            isStartHandle = false;
        }
        // A collapsed range puts the handler in cursor mode, otherwise in selection mode.
        HandleState hitType = TextRange.isCollapsed(offset) ? HandleState.Cursor : HandleState.Selection;
        handler.setInteractionMode(hitType);
        return offset;
    }

    public void restoreSelection() {
        if (isStartHandle) {
            ((TextFieldSelection) target).restoreSelection((TextRange) anchor);
        }
    }
}
