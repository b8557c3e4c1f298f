package unnamed;

import java.util.ArrayList;

/**
 * Applies tree edits to LayoutNode nodes, tracking the current parent with a stack of ancestors.
 */
public final class NodeApplier implements Applier {
    public final Object root;
    public final ArrayList stack;
    public Object current;

    public NodeApplier(LayoutNode nodeState) {
        this.root = nodeState;
        ArrayList arrayList = new ArrayList();
        this.stack = arrayList;
        this.current = nodeState;
    }

    /**
     * Clears the ancestor stack and returns to the root before resetting the root node.
     */
    public final void reset() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).removeAll();
    }

    @Override // unnamed.Scope
    public final void insertAt(int i, Object obj) {
        LayoutNode nodeState = (LayoutNode) obj;
        ((LayoutNode) this.current).insertAt(i, nodeState);
    }

    /**
     * The previous current node is saved so up() can restore it.
     */
    @Override // unnamed.Scope
    public final void pushNode(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    @Override // unnamed.Scope
    public final void reuse() {
        // Reuses an attached node by resetting its modifiers, giving it a new id and attaching
        // them again.
        LayoutNode nodeState = (LayoutNode) this.current;
        NodeChain nodeChain = nodeState.nodes;
        if (!nodeState.isAttached()) {
            ThrowHelpers.failIllegalArgument("onReuse is only expected on attached node");
        }
        // Runs three full passes, reset, then detach, then mark detached, so every attached node
        // finishes one phase before any starts the next.
        ModifierNode chainNode = nodeChain.head;
        for (ModifierNode chainNode2 = chainNode; chainNode2 != null; chainNode2 = chainNode2.child) {
            if (chainNode2.isAttached) {
                chainNode2.reset();
            }
        }
        for (ModifierNode chainNode3 = chainNode; chainNode3 != null; chainNode3 = chainNode3.child) {
            if (chainNode3.isAttached) {
                chainNode3.runDetachLifecycle();
            }
        }
        while (chainNode != null) {
            if (chainNode.isAttached) {
                chainNode.markAsDetached();
            }
            chainNode = chainNode.child;
        }
        // A fresh id is taken from the global counter.
        nodeState.id = LayoutNode.ids.addAndGet(1);
        // Attaches from tail to head, the opposite order of the detach passes above.
        for (ModifierNode chainNode4 = nodeChain.tail; chainNode4 != null; chainNode4 = chainNode4.parent) {
            chainNode4.markAsAttached();
        }
        nodeChain.runAttachLifecycle();
        nodeState.requestRemeasure();
    }

    @Override // unnamed.Scope
    public final void insertTopDown(int i, Object obj) {
        // Nodes go into their parent bottom-up, in insertAt, once their children are in.
    }

    @Override // unnamed.Scope
    public final void onEndChanges() {
        OutOfFrameExecutorProvider ownerRef = ((LayoutNode) this.root).owner;
        if (ownerRef != null) {
            ownerRef.onEndApplyChanges();
        }
    }

    @Override // unnamed.Scope
    public final void move(int i, int i2, int i3) {
        ((LayoutNode) this.current).move(i, i2, i3);
    }

    @Override // unnamed.Scope
    public final Object current() {
        return this.current;
    }

    @Override // unnamed.Scope
    public final void removeRange(int i, int i2) {
        ((LayoutNode) this.current).removeAt(i, i2);
    }

    /**
     * Pops the saved parent; calling this with an empty stack throws.
     */
    @Override // unnamed.Scope
    public final void up() {
        ArrayList arrayList = this.stack;
        this.current = arrayList.remove(arrayList.size() - 1);
    }
}
