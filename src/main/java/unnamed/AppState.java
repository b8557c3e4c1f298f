/*
 * Process-wide singleton holding a deque store, which starts empty, and a counter, which starts at
 * zero.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class AppState {
    public static final AppState shared = new AppState();
    public final ArrayDeque store;
    public int count;

    public AppState() {
        this.store = new ArrayDeque();
        this.count = 0;
    }
}
