/*
 * Lets one modifier node stand in the chain for a singly linked list of delegate nodes, newest
 * first, joined through their child links. delegate links a node in and folds its kinds into this
 * node and every ancestor's aggregate; undelegate unlinks it and rebuilds this node's kinds from
 * selfKindSet and the delegates left. The overridden coordinator and lifecycle methods pass each
 * call down the list, attaching this node before its delegates and detaching it after them.
 */
package unnamed;

/**
 * A node that is made of other nodes: its delegates share its place in the chain, its kinds and
 * its coordinator, and are attached and detached with it.
 */
public abstract class DelegatingNode extends ModifierNode {
    /** The first delegate; the others follow through their child links. */
    public ModifierNode delegate;
    /**
     * This node's own kinds, kept apart so undelegate can rebuild kindSet without a removed
     * delegate's kinds.
     */
    public int selfKindSet = NodeChain.kindSetOf(this);

    /**
     * Adds a delegate. It takes this node as its node, and this node takes on its kinds.
     */
    public final ModifierNode delegate(ModifierNode delegateNode) {
        // The delegate shares this node's node and is pushed at the front: adding A then B gives
        // delegate B with child A.
        delegateNode.node = this.node;
        delegateNode.child = this.delegate;
        this.delegate = delegateNode;
        int delegateKinds = NodeChain.kindSetOf(delegateNode);
        this.kindSet |= delegateKinds;
        delegateNode.kindSet = delegateKinds;
        // The chain's searches skip nodes whose aggregate lacks a kind: a delegate added later
        // must be found too.
        for (ModifierNode node = this; node != null; node = node.parent) {
            node.aggregateKindSet |= delegateKinds;
        }
        // A delegate added before a coordinator exists gets one later through updateCoordinator.
        if (this.coordinator != null) {
            delegateNode.updateCoordinator(this.coordinator);
        }
        // Adding to an attached node marks the delegate attached and then runs its attach
        // lifecycle at once.
        if (this.isAttached) {
            delegateNode.markAsAttached();
            delegateNode.runAttachLifecycle();
        }
        return delegateNode;
    }

    /** delegate, as the handwriting node (PaddedModifier) installs its pointer input node. */
    public final ModifierNode installDelegate(ModifierNode delegateNode) {
        return delegate(delegateNode);
    }

    /**
     * Removes a delegate, detaching it if this node is attached.
     */
    public final void undelegate(ModifierNode delegateNode) {
        ModifierNode previous = null;
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            if (current == delegateNode) {
                // Detached while still linked, so its detach lifecycle runs before it leaves the
                // list.
                if (current.isAttached) {
                    current.runDetachLifecycle();
                    current.markAsDetached();
                }
                if (previous == null) {
                    this.delegate = current.child;
                } else {
                    previous.child = current.child;
                }
                current.child = null;
                // The removed node points at itself again and no longer shares this node's place.
                current.node = current;
                // Only this node's kindSet is rebuilt; the ancestors' aggregateKindSet is left as
                // it is. Self kinds 1 with delegates 2 and 4, removing 4, gives 3.
                int kinds = this.selfKindSet;
                for (ModifierNode rest = this.delegate; rest != null; rest = rest.child) {
                    kinds |= rest.kindSet;
                }
                this.kindSet = kinds;
                // Stops at the first match; a node not in the list changes nothing.
                return;
            }
            previous = current;
        }
    }

    @Override
    public void updateCoordinator(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        // Every delegate shares this node's coordinator.
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            current.updateCoordinator(coordinator);
        }
    }

    @Override
    public void markAsAttached() {
        super.markAsAttached();
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            // Each delegate gets the coordinator again before marking, and one already attached is
            // not marked twice.
            current.updateCoordinator(this.coordinator);
            if (!current.isAttached) {
                current.markAsAttached();
            }
        }
    }

    @Override
    public void runAttachLifecycle() {
        // This node's attach lifecycle runs before its delegates'; runDetachLifecycle below runs
        // the delegates first, the reverse order.
        super.runAttachLifecycle();
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            current.runAttachLifecycle();
        }
    }

    @Override
    public void runDetachLifecycle() {
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            current.runDetachLifecycle();
        }
        super.runDetachLifecycle();
    }

    @Override
    public void markAsDetached() {
        // Delegates are marked detached before this node, the reverse of markAsAttached.
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            current.markAsDetached();
        }
        super.markAsDetached();
    }

    @Override
    public void reset() {
        // This node resets first, then each delegate in list order.
        super.reset();
        for (ModifierNode current = this.delegate; current != null; current = current.child) {
            current.reset();
        }
    }

    /** delegate, for a node handed as the delegatable node it is. */
    public final LifecycleCallbacks attachDelegate(LifecycleCallbacks delegateNode) {
        // The cast fails unless the argument is a ModifierNode.
        delegate((ModifierNode) delegateNode);
        return delegateNode;
    }

    /** undelegate, for a node handed as the delegatable node it is. */
    public final void detachDelegate(LifecycleCallbacks delegateNode) {
        undelegate((ModifierNode) delegateNode);
    }
}
