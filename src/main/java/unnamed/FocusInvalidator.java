/*
 * Batches focus invalidations: scheduleInvalidation files each node by its kind and asks, once,
 * for a later pass that runs invalidateNodes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collects the focus targets and focus listeners whose focus may have changed, and has them
 * brought up to date once, before the next frame (FunctionAdapter 4), however many changes came in
 * meanwhile.
 */
public final class FocusInvalidator {
    public final FocusController focusOwner;
    /** Takes the pass that brings the pending nodes up to date, and runs it before the next frame. */
    public final Function1 onRequestApplyChanges;
    public final NodeSet pendingTargets = new NodeSet();
    public final NodeSet pendingListeners = new NodeSet();
    public boolean scheduled;

    public FocusInvalidator(FocusController focusOwner, Function1 onRequestApplyChanges) {
        this.focusOwner = focusOwner;
        this.onRequestApplyChanges = onRequestApplyChanges;
    }

    public void scheduleInvalidation(ModifierNode node) {
        // A node that is both a target and a listener goes into both sets; a node that is neither
        // is filed nowhere but can still trigger the request.
        if (node instanceof FocusTarget) {
            this.pendingTargets.add(node);
        }
        if (node instanceof FocusListener) {
            this.pendingListeners.add(node);
        }
        // Only a call made while scheduled is false posts the request; later calls just add nodes
        // for that single pass to handle.
        if (!this.scheduled) {
            this.scheduled = true;
            this.onRequestApplyChanges.invoke(new FunctionAdapter(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 4));
        }
    }
}
