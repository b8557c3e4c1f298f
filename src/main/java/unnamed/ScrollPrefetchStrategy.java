/*
 * onScroll gets the scroll delta with the layout info, and onLayoutUpdated gets the layout info
 * alone. prefetchNested gets a queue and the first visible index, from which it decides what to
 * request early.
 */
package unnamed;

/**
 * How a lazy list asks for items ahead of the scroll (Compose's LazyListPrefetchStrategy): told
 * of each scroll and each new layout, it schedules prefetches on the list's prefetch state, and
 * it fills the nested prefetch queue of a list that is itself an item of an outer list.
 */
public interface ScrollPrefetchStrategy {
    void onScroll(s11 prefetchState, float delta, LazyListLayoutInfo layoutInfo);

    void onLayoutUpdated(s11 prefetchState, LazyListLayoutInfo layoutInfo);

    void prefetchNested(PendingRequestQueue queue, int firstVisibleIndex);
}
