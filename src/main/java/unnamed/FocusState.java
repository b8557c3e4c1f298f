/*
 * An immutable holder of the root target that a focus search runs against; it is fixed at
 * construction.
 */
package unnamed;

/**
 * The focus owner as a focus search reads it (CoroutineStep 5): root is the target at the top of
 * the tree, which holds every other and is never itself the result of a search.
 */
public final class FocusState {
    public final Item root;

    public FocusState(Item root) {
        this.root = root;
    }
}
