/*
 * Pairs the last scroll index, a plain field whose writes notify nobody, with an observable state
 * that holds the kept range.
 */
package unnamed;

/**
 * The index a lazy list was last scrolled to and the range of item indices near it that the list
 * keeps ready (Compose's LazyLayoutNearestRangeState); PagerState.updateIndices moves the range
 * when the index enters another block of 30.
 */
public final class IndexHolder {
    public int index;
    public final MutableState rangeState;

    public IndexHolder(int index, MutableState rangeState) {
        this.index = index;
        this.rangeState = rangeState;
    }
}
