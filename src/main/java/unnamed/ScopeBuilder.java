/*
 * Declares one bulk-add call: implementors get the item count and the per-index key, type and
 * content functions at once, not item by item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's content as a list builder (CoroutineStep 16) adds a run of items to it: count
 * items, their keys and content types by index, and what each shows. LazyListContent is the one.
 */
public interface ScopeBuilder {
    void bind(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
