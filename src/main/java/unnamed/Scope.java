package unnamed;

/**
 * The applier (Applier) under the name the first commit's node applier (NodeApplier) and the
 * change-list operations (StackAction) give it, with the members those operations call by their
 * compiled names.
 */
public interface Scope {
    /** The current node is taken over as it is, for new content. */
    void finish();

    /** Moves count children of the current node from index from to index to. */
    void h(int from, int to, int count);
}
