/*
 * Holds the one LayoutInfo3 that accessibility's scroll estimates read. The field is final, so a
 * different list state needs a new object.
 */
package unnamed;

/**
 * What a lazy list tells accessibility about its scrolling: the list state it reads (layoutInfo),
 * from which LayoutInfoProvider estimates the scroll position, its greatest value and the
 * viewport less the content padding.
 */
public final class ListSemanticsState {
    public final LayoutInfo3 layoutInfo;

    public ListSemanticsState(LayoutInfo3 layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
