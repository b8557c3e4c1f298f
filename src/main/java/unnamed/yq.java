/*
 * A Function2 whose invoke ignores its first argument and kind, and packs a LayoutInfo3's first
 * index and first offset into a two-element list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The compiled two-argument lambdas under one name, kind telling which: the layout node's setters
 * (NodeSetter, which extends it) and 16, the lazy list state's save (its first shown item and how
 * much of it is scrolled off, as rememberListState's saver keeps them).
 */
public class yq implements Function2 {
    public final int kind;

    public yq(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        LayoutInfo3 state = (LayoutInfo3) value;
        // For example, item 3 scrolled 40 off gives [3, 40]; every kind reaches this same code
        // here.
        return CollectionsKt.listOf(Integer.valueOf(state.firstIndex()), Integer.valueOf(state.firstOffset()));
    }
}
