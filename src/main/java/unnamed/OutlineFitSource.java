/*
 * Pairs the contour editor with a minimum-extent source so the map fit can read both the shape to
 * frame and the least span to show. Neither field is reassigned after construction.
 */
package unnamed;

/**
 * What the map fits into view (AutoSizeTextAction): the contour editor's outline (getRoute, its current chain) and
 * lineSpacing, the smallest extent in metres the fit shows (so that a single point or a short edge is not zoomed
 * in without end).
 */
public final class OutlineFitSource {
    public final SelectionState editor;
    public final ScalarSource lineSpacing;

    public OutlineFitSource(SelectionState editor, ScalarSource lineSpacing) {
        this.editor = editor;
        this.lineSpacing = lineSpacing;
    }

    /**
     * Asks the editor on every call instead of keeping a copy, so the fit gets whatever chain the
     * editor holds at the moment it is asked.
     */
    public OutlineChain getRoute() {
        return this.editor.getCurrent();
    }
}
