/*
 * Traversal callback whose behaviour is chosen by kind, each kind writing into the shared chain
 * value. Kind 0 records every item and continues. Kind 1 returns false at the first source in
 * state "waiting". Kind 2 keeps the first node that is pending relayout. Kind 3 is a test that is
 * true when the bundle lacks the key. Kind 4 returns false at the first attached node. Any other
 * kind collects prefetch handles and skips subtrees.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.List;

public final class ResultCollector implements Transform {
    public final int kind;
    public final Chain chain;

    public ResultCollector(final Chain chain, final int kind) {
        this.kind = kind;
        this.chain = chain;
    }

    @Override
    public final Object transform(final Object o) {
        final int kind = this.kind;
        boolean result = true;
        final Chain chain = this.chain;
        switch (kind) {
            case 0: {
                final Item item = (Item) o;
                // Overwritten on every call, so after a full pass the chain holds the last item
                // visited.
                chain.value = item;
                return Boolean.TRUE;
            }
            case 1: {
                final Source source = (Source) o;
                if (Objects2.areEqual(source.getState(), "waiting")) {
                    chain.value = source;
                    result = false;
                }
                return result;
            }
            case 2: {
                final FocusableNode node = (FocusableNode) o;
                final Object current = chain.value;
                // Only the first node pending relayout is kept; once a value is set, later nodes
                // are just null-checked.
                if (current == null && node.pendingRelayout) {
                    chain.value = node;
                }
                else if (current != null) {
                    node.getClass();
                }
                return Boolean.TRUE;
            }
            case 3: {
                final String s = (String) o;
                s.getClass();
                final Bundle bundle = (Bundle) chain.value;
                // A null bundle counts as lacking the key, so the result is true.
                return !(bundle != null && bundle.containsKey(s));
            }
            case 4: {
                final ModifierNode provider = (ModifierNode) o;
                if (provider.node.isAttached) {
                    chain.value = provider;
                    result = false;
                }
                return result;
            }
            default: {
                final ModifierNode provider2 = (ModifierNode) o;
                provider2.getClass();
                final PrefetchHandle prefetchState = ((TraversablePrefetchNode) provider2).prefetchState;
                List current = (List) chain.value;
                if (current != null) {
                    current.add(prefetchState);
                }
                else {
                    // The first handle creates the list, and later handles are appended to that
                    // same list.
                    current = CollectionsKt.mutableListOf(new PrefetchHandle[] { prefetchState });
                }
                chain.value = current;
                // Children of a prefetch node are skipped, so nested prefetch handles are not
                // collected.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
