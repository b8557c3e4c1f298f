package unnamed;

import java.util.ArrayList;

/**
 * Applies tree edits to NodeState nodes, tracking the current parent with a stack of ancestors.
 */
public final class NodeApplier implements Scope {
    public final Object root;
    public final ArrayList stack;
    public Object current;

    public NodeApplier(NodeState nodeState) {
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
        ((NodeState) this.root).reset();
    }

    @Override // unnamed.Scope
    public final void insertAt(int i, Object obj) {
        NodeState nodeState = (NodeState) obj;
        ((NodeState) this.current).insertChild(i, nodeState);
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
        // Reuses an attached node by resetting its modifiers, giving it a new id and registering
        // it again with the owner.
        NodeState nodeState = (NodeState) this.current;
        NodeChain nodeChain = nodeState.nodes;
        if (!nodeState.isAttached()) {
            ThrowHelpers.failIllegalArgument("onReuse is only expected on attached node");
        }
        LayoutDelegate layoutDelegate = nodeState.layoutDelegate;
        if (layoutDelegate != null) {
            layoutDelegate.markPending(false);
        }
        nodeState.reusing = false;
        if (nodeState.skipReuse) {
            nodeState.skipReuse = false;
        } else {
            // Runs three full passes, reset, then remove, then detach, so every attached node
            // finishes one phase before any starts the next.
            ChainNode chainNode = nodeChain.head;
            for (ChainNode chainNode2 = chainNode; chainNode2 != null; chainNode2 = chainNode2.next) {
                if (chainNode2.attached) {
                    chainNode2.onReset();
                }
            }
            for (ChainNode chainNode3 = chainNode; chainNode3 != null; chainNode3 = chainNode3.next) {
                if (chainNode3.attached) {
                    chainNode3.onRemoveNode();
                }
            }
            while (chainNode != null) {
                if (chainNode.attached) {
                    chainNode.onDetach();
                }
                chainNode = chainNode.next;
            }
        }
        // The old id is kept so the owner's maps and autofill set can drop the entry under that
        // id.
        int i = nodeState.id;
        OwnerRef ownerRef = nodeState.owner;
        if (ownerRef != null) {
            RectManager rectManager = ((OutOfFrameExecutorProvider) ownerRef).getRectManager();
            if (rectManager != null) {
                rectManager.removeNode(nodeState);
            }
        }
        // A fresh id is taken from the global counter, then the node is registered again under it.
        nodeState.id = IdGenerator.counter.addAndGet(1);
        OwnerRef ownerRef2 = nodeState.owner;
        if (ownerRef2 != null) {
            OutOfFrameExecutorProvider outOfFrameExecutorProvider = (OutOfFrameExecutorProvider) ownerRef2;
            outOfFrameExecutorProvider.getLayoutNodes_2().remove(i);
            outOfFrameExecutorProvider.getLayoutNodes_2().put(nodeState.id, nodeState);
        }
        // Attaches from tail to head, the opposite order of the detach passes above.
        for (ChainNode chainNode4 = nodeChain.tail; chainNode4 != null; chainNode4 = chainNode4.prev) {
            chainNode4.onAttachNode();
        }
        nodeChain.updateChain();
        if (nodeChain.has(8)) {
            nodeState.requestLookahead();
        }
        NodeState.detachNode(nodeState);
        OwnerRef ownerRef3 = nodeState.owner;
        if (ownerRef3 != null) {
            AutofillManager2 autofillManager2_ = ((OutOfFrameExecutorProvider) ownerRef3).getAutofillManager_2();
            if (autofillManager2_ != null) {
                OutOfFrameExecutorProvider outOfFrameExecutorProvider2 = autofillManager2_.owner;
                ForegroundStateHolder foregroundStateHolder = autofillManager2_.holder;
                AutofillIdSet autofillIdSet = autofillManager2_.ids;
                // Autofill is told the old id is gone, and the new id is added only if the node
                // still carries the autofill key.
                if (autofillIdSet.contains(i)) {
                    foregroundStateHolder.notifyChanged(outOfFrameExecutorProvider2, i, false);
                }
                NodeScope scope = nodeState.scope();
                if (scope != null && scope.keys.has(NodeKeys.AUTOFILL_KEY)) {
                    autofillIdSet.add(nodeState.id);
                    foregroundStateHolder.notifyChanged(outOfFrameExecutorProvider2, nodeState.id, true);
                }
            }
        }
        OwnerRef ownerRef4 = nodeState.owner;
        if (ownerRef4 != null) {
            // The node is added back to the rect manager only after its id and attachment are
            // updated.
            RectManager rectManager2 = ((OutOfFrameExecutorProvider) ownerRef4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.addNode(nodeState);
            }
        }
    }

    @Override // unnamed.Scope
    public final void insertTopDown(int i, Object obj) {
        NodeState nodeState = (NodeState) obj;
    }

    @Override // unnamed.Scope
    public final void onEndChanges() {
        OwnerRef ownerRef = ((NodeState) this.root).owner;
        if (ownerRef != null) {
            ((OutOfFrameExecutorProvider) ownerRef).onEndApplyChanges();
        }
    }

    @Override // unnamed.Scope
    public final void move(int i, int i2, int i3) {
        ((NodeState) this.current).moveChild(i, i2, i3);
    }

    @Override // unnamed.Scope
    public final Object current() {
        return this.current;
    }

    @Override // unnamed.Scope
    public final void removeRange(int i, int i2) {
        ((NodeState) this.current).removeChildren(i, i2);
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
