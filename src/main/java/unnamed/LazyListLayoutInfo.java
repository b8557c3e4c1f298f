package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the last layout of a lazy list showed: the visible items in order, how many items there
 * are, the viewport's size (width in the high 32 bits, height in the low) and where the viewport
 * starts and ends relative to the content start after the leading padding.
 */
public final class LazyListLayoutInfo implements i21 {
    public static final LazyListLayoutInfo EMPTY = new LazyListLayoutInfo(Collections.emptyList(), 0, 0L, 0, 0, Orientation2.Vertical);

    public final List visibleItems;
    public final int totalItemsCount;
    public final long viewportSize;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final Orientation2 orientation;
    // The content padding as the list's scroll semantics read it: startOffset is viewportStartOffset
    // (the leading padding, negated), endOffset the trailing padding.
    public final int startOffset;
    public final int endOffset;

    public LazyListLayoutInfo(List visibleItems, int totalItemsCount, long viewportSize, int viewportStartOffset, int viewportEndOffset, Orientation2 orientation) {
        this(visibleItems, totalItemsCount, viewportSize, viewportStartOffset, viewportEndOffset, orientation, 0);
    }

    public LazyListLayoutInfo(List visibleItems, int totalItemsCount, long viewportSize, int viewportStartOffset, int viewportEndOffset, Orientation2 orientation, int afterContentPadding) {
        this.visibleItems = visibleItems;
        this.totalItemsCount = totalItemsCount;
        this.viewportSize = viewportSize;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.orientation = orientation;
        this.startOffset = viewportStartOffset;
        this.endOffset = afterContentPadding;
    }

    /** The viewport's size, width in the high 32 bits and height in the low. */
    public final long viewportSize() {
        return this.viewportSize;
    }
}
