/*
 * Holds, unchanged after construction, the coroutine scope an accessibility scroll runs in and the
 * scrolling layout it moves; it does no work itself and only returns them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a scrollable's accessibility scroll action (its semantics' scrollBy) works with: the scope
 * the scroll runs in, and the scroll layout it moves (dispatch).
 */
public final class SizeHolder implements SizeSource {
    private final CoroutineScope scope;
    private final ScrollingLayout dispatch;

    public SizeHolder(CoroutineScope scope, ScrollingLayout dispatch) {
        this.scope = scope;
        this.dispatch = dispatch;
    }

    public CoroutineScope getScope() {
        return this.scope;
    }

    public ScrollingLayout getDispatch() {
        return this.dispatch;
    }
}
