/*
 * A snapshot of final fields that LazyListMeasurePolicy builds once per layout, repeating a few
 * values under several names so each reader finds its own. startOffset and beforePadding copy
 * viewportStart, endOffset and afterPadding copy the trailing padding, and spacing and itemSpacing
 * copy the gap. lines is the very list visibleItems holds.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the last layout of a lazy list showed: the visible items in order, how many items there
 * are, the viewport's size (width in the high 32 bits, height in the low) and where the viewport
 * starts and ends relative to the content start after the leading padding.
 */
public final class LazyListLayoutInfo implements i21 {
    /**
     * The value before any layout: no items, zero size, and, through the short constructor, zero
     * trailing padding and spacing.
     */
    public static final LazyListLayoutInfo EMPTY = new LazyListLayoutInfo(Collections.emptyList(), 0, 0L, 0, 0, Orientation2.Vertical);

    public final List visibleItems;
    public final int totalItemCount;
    public final long viewportSize;
    public final int viewportStart;
    public final int viewportEnd;
    public final Orientation2 orientation;
    // The content padding as the list's scroll semantics read it: startOffset is viewportStart
    // (the leading padding, negated), endOffset the trailing padding.
    public final int startOffset;
    public final int endOffset;
    // The gap between neighbouring items in pixels; the prefetch strategy (SnapScrollBehavior)
    // counts it as part of the space left past the last item.
    public final int itemSpacing;
    // The same facts under the names a scrollbar (TextHeightTransformation) reads them by: the
    // visible items, their count, the gap, and the paddings before (as viewportStart, negated) and
    // after the content.
    public final List lines;
    public final int totalCount;
    public final int spacing;
    public final int beforePadding;
    public final int afterPadding;

    /**
     * Leaves trailing padding and item spacing at 0; callers that know them use the longer
     * constructor.
     */
    public LazyListLayoutInfo(List visibleItems, int totalItemCount, long viewportSize, int viewportStart, int viewportEnd, Orientation2 orientation) {
        this(visibleItems, totalItemCount, viewportSize, viewportStart, viewportEnd, orientation, 0, 0);
    }

    public LazyListLayoutInfo(List visibleItems, int totalItemCount, long viewportSize, int viewportStart, int viewportEnd, Orientation2 orientation, int afterContentPadding, int itemSpacing) {
        this.visibleItems = visibleItems;
        this.totalItemCount = totalItemCount;
        this.viewportSize = viewportSize;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.orientation = orientation;
        this.startOffset = viewportStart;
        this.endOffset = afterContentPadding;
        this.itemSpacing = itemSpacing;
        // Since the policy passes an unmodifiable list, neither name lets a reader change the
        // visible items.
        this.lines = visibleItems;
        this.totalCount = totalItemCount;
        this.spacing = itemSpacing;
        this.beforePadding = viewportStart;
        this.afterPadding = afterContentPadding;
    }

    /** The viewport's size, width in the high 32 bits and height in the low. */
    public final long viewportSize() {
        // Example: width 300 and height 800 pack to (300L << 32) | 800. The width reads back as
        // size >>> 32 and the height as (int) size.
        return this.viewportSize;
    }
}
