/*
 * Stores one undo or redo entry as a linked node: a kind tag, the previous node and the stored
 * value.
 */
package unnamed;

/**
 * One entry of a text field's undo or redo history (kind 6): the value, and the entry before it.
 */
public final class UndoNode {
    public final int kind;
    /**
     * Points to the entry below this one. It is null at the bottom of the history.
     */
    public final Object prev;
    public final Object payload;

    public UndoNode(int kind, Object prev, Object payload) {
        this.kind = kind;
        this.prev = prev;
        this.payload = payload;
    }
}
