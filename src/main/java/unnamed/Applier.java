/*
 * Declares the editing surface a composer drives over a node tree. It moves down with pushNode and
 * back with up, and edits the children of current. It ends each batch with onEndChanges. The two
 * default methods map Scope's finish and h onto reuse and move, so implementers supply only the
 * named methods.
 */
package unnamed;

/**
 * Applies the composer's node edits to a tree of nodes. Edits address the children of the current
 * node; pushNode goes down into a child and up comes back.
 */
public interface Applier extends Scope {
    /**
     * The node whose children the index arguments of the edit methods refer to.
     */
    Object current();

    void pushNode(Object node);

    void up();

    /** Inserts a node as soon as it is made, before its children (for trees built top-down). */
    void insertTopDown(int index, Object node);

    /** Inserts a node after its children were added to it (for trees built bottom-up). */
    void insertAt(int index, Object node);

    void removeRange(int index, int count);

    void move(int from, int to, int count);

    /** Called when a node is taken over for new content. */
    void reuse();

    /** Called after each batch of edits. */
    void onEndChanges();

    /** Removes every node below the root and goes back to it. */
    void reset();

    /** reuse, as the compiled change-list operations call it: the current node is used as it is. */
    @Override
    default void finish() {
        reuse();
    }

    /** move, as the compiled change-list operations call it. */
    @Override
    default void h(int from, int to, int count) {
        move(from, to, count);
    }
}
