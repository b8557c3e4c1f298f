/*
 * Each call looks at one node and records it in chain.value only when its pendingRelayout flag is
 * set. The return value is TRUE whatever node comes.
 */
package unnamed;

/**
 * What a hover icon node (FocusableNode) looks for among its ancestors, by kind: 0 the outermost
 * one the pointer is over (the one whose icon wins over its descendants'), 2 the nearest one the
 * pointer is over (the one that takes the icon back when the pointer leaves this node). The node
 * found is kept in the chain; the walk always goes on to the end.
 */
public final class VisitorCallback implements Transform {
    public final Chain chain;
    public final int kind;

    /**
     * The one-argument constructor gives kind 0, the keep-the-last behaviour.
     */
    public VisitorCallback(Chain chain) {
        this(chain, 0);
    }

    public VisitorCallback(Chain chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        FocusableNode node = (FocusableNode) value;
        if (node.pendingRelayout) {
            // Kind 2 keeps the first flagged node seen, and every other kind overwrites with each
            // one, keeping the last. If a walk visits flagged nodes A and then B, kind 2 ends with
            // A and kind 0 ends with B.
            switch (this.kind) {
                case 2:
                    if (this.chain.value == null) {
                        this.chain.value = node;
                    }
                    break;
                default:
                    this.chain.value = node;
                    break;
            }
        }
        return Boolean.TRUE;
    }
}
