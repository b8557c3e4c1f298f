/*
 * Exposes the layout info of a list that has not been laid out yet and a list state remembered at
 * the call site, both under the name a.
 */
package unnamed;

/**
 * The lazy list's state statics under the name the compiled screens reach them by: a, the state a
 * call site remembers (LazyColumns.remember), and a, the layout of a list not laid out yet.
 */
public final class u21 {
    public static final LazyListLayoutInfo a = LazyListLayoutInfo.EMPTY;

    private u21() {
    }

    /**
     * The field and the method share the name a; Java tells them apart by the call parentheses.
     */
    public static LayoutInfo3 a(Composer composer) {
        return LazyColumns.remember(composer);
    }
}
