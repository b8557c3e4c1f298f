/*
 * A function from a segment index to the id of the vertex the segment starts at. The outline's
 * vertex list is read on each call, so later edits to the outline are seen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 11: the marker a segment of the line starts at (the id of its first vertex, null for a free
 * vertex), by the segment's index (StateTask 5; SelectionCallback in the first commit's call).
 */
public final class SegmentSelector implements Function1 {
    public final int kind;
    public final OutlineChain outline;

    public SegmentSelector(int kind, OutlineChain outline) {
        this.kind = kind;
        this.outline = outline;
    }

    @Override
    public final Object invoke(Object index) {
        // Segment k starts at vertex k, so the index reads that vertex directly. An index beyond
        // the vertex list throws, and the int cast requires an Integer argument.
        return ((ChainVertex) this.outline.vertices.get(((Integer) index).intValue())).getId();
    }
}
