/*
 * Computes its answer afresh on each call from the list's current layout info and the snapshot's
 * hasMore flag; kind is not read.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A compiled lambda of no argument; kind 23 (the only one made) tells whether the session list is
 * scrolled to its last row while its owner has more sessions to load.
 */
public final class ca1 implements Function0 {
    public final int kind;
    public final ScrollPosition state;
    public final ol2 snapshot;

    public ca1(int kind, ScrollPosition state, ol2 snapshot) {
        this.kind = kind;
        this.state = state;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke() {
        LazyListLayoutInfo info = ((LayoutInfo3) this.state).getLayoutInfo();
        List visible = info.visibleItems;
        // An empty visible list returns false before any index is read, which also avoids reading
        // index -1.
        if (visible.isEmpty() || !((SessionSnapshot) this.snapshot).hasMore) {
            return Boolean.FALSE;
        }
        // Example: with 20 items, a last visible index of 19 gives 19 >= 19, true; an index of 18
        // gives false.
        return Boolean.valueOf(((VisibleItemInfo) visible.get(visible.size() - 1)).index >= info.totalItemCount - 1);
    }
}
