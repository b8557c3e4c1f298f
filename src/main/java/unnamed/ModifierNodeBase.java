/*
 * Renames the attach hook. The final onAttach calls onAttached, whose default runs the base
 * onAttach, which does nothing. Subclasses override onAttached, since onAttach can no longer be
 * overridden.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A modifier node under the name some nodes give their base: it is told of its attach by
 * onAttached, and reaches its coroutine scope as coroutineScope.
 */
public abstract class ModifierNodeBase extends ModifierNode {
    @Override
    public final void onAttach() {
        onAttached();
    }

    /** Called when the node enters a laid-out tree (onAttach). */
    public void onAttached() {
        super.onAttach();
    }

    /** getCoroutineScope: work that lives as long as the node stays attached. */
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
