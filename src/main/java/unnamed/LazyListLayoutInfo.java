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

    public LazyListLayoutInfo(List visibleItems, int totalItemsCount, long viewportSize, int viewportStartOffset, int viewportEndOffset, Orientation2 orientation) {
        this.visibleItems = visibleItems;
        this.totalItemsCount = totalItemsCount;
        this.viewportSize = viewportSize;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.orientation = orientation;
    }
}
