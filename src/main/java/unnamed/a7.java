/*
 * Picks what to return by kind on each call. captured is read only for kind 2, where it must be a
 * TextMenuDataProvider or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The compiled lambdas of no argument under one name, kind telling which; each caller's kind is a
 * case here. 26 makes a lazy list's state at the first item (the prefetching it captures, yg2, is
 * not part of this list, which composes every item).
 */
public final class a7 implements Function0 {
    public final int kind;
    public final Object captured;

    public a7(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                // A text's context menu entries, read under the toolbar's observer (g8 0).
                return ((TextMenuDataProvider) this.captured).data();
            // Every kind other than 2 ends up here, kind 26 among them. Each call returns a new
            // LayoutInfo3(0, 0) and does not read captured.
            default:
                return new LayoutInfo3(0, 0);
        }
    }
}
