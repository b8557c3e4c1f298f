/*
 * Sends a node's block through its owner view's snapshot observer, so that a later change to any
 * state the block read calls the node's invalidate. observeReads finds the owning view from the
 * node and passes the node in as the scope. When a change arrives, the shared INVALIDATE callback
 * gets that node back and calls invalidate on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Observing the states a node's block reads (Compose's observeReads of an ObserverModifierNode). */
public final class ObserverUtils {
    /** One callback for every node: the observer keeps the reads by callback, then by node. */
    public static final Invalidate INVALIDATE = new Invalidate();

    private ObserverUtils() {
    }

    /** Runs block, noting the states it reads; a later change of any of them invalidates node. */
    public static void observeReads(ObserverNode node, Function0 block) {
        // The node must be a ModifierNode that already has an owner view, because the observer
        // belongs to that owner.
        OutOfFrameExecutorProvider owner = ModifierNode.requireOwner((ModifierNode) node);
        owner.snapshotObserver.observer.observeReads(node, INVALIDATE, block);
    }

    /** The change callback: the node (the observed scope) is invalidated. */
    public static final class Invalidate implements Function1 {
        @Override
        public Object invoke(Object node) {
            ((ObserverNode) node).invalidate();
            return Unit.INSTANCE;
        }
    }
}
