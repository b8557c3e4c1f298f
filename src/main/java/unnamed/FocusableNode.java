/*
 * Modifier node that keeps a pending focus claim and passes focus between itself and related
 * focusable nodes. A main-phase pointer event of type 4 on a change that isFocusKey accepts sets
 * the claim and refreshes focus. Type 5 clears the claim, and so do detach and reset. Subclasses
 * decide which change types count and what applyFocus does with the chosen target.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.List;

public abstract class FocusableNode
extends ModifierNode
implements TraversableNode,
FocusEventNode,
PointerHandler2 {
    /**
     * Set on a type-4 event and cleared only in clearPendingFocus.
     */
    public boolean pendingRelayout;
    public ExpansionDefaults scope;
    public PointerIconType parentNode;

    public FocusableNode(PointerIconType parent, ExpansionDefaults insets) {
        this.scope = insets;
        this.parentNode = parent;
    }

    @Override
    public final void onDetach() {
        this.clearPendingFocus();
    }

    @Override
    public final void onPointerEvent(PointerEvent keyEvent, Phase phase, long l) {
        // Events in other phases are ignored.
        if (phase == Phase.Main) {
            List changes = keyEvent.changes;
            int size = changes.size();
            for (int n = 0; n < size; n++) {
                // Only the first change accepted by isFocusKey decides; the method returns after
                // it whatever the event type.
                if (this.isFocusKey(((PointerInputChange) changes.get(n)).type)) {
                    int kind = keyEvent.type;
                    if (kind == 4) {
                        this.pendingRelayout = true;
                        this.refreshFocus();
                        return;
                    }
                    if (kind == 5) {
                        this.clearPendingFocus();
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    public final void focusParentOrSelf() {
        Chain chain = new Chain();
        // VisitorCallback records any node found on the way up in chain.value, which stays null if
        // none is found.
        FocusTraversal.traverseUp(this, new VisitorCallback(chain));
        FocusableNode found = (FocusableNode) chain.value;
        PointerIconType parent;
        // Falls back to this node's own parentNode when nothing was found or the found node has no
        // parentNode.
        if (found == null || (parent = found.parentNode) == null) {
            parent = this.parentNode;
        }
        this.applyFocus(parent);
    }

    public final void refreshFocus() {
        Ref.BooleanRef series = new Ref.BooleanRef();
        series.element = true;
        FocusTraversal.traverseDown(this, new FocusRequestAction(series));
        // series.element stays true unless the downward traversal clears it; only then does focus
        // go upward.
        if (series.element) {
            this.focusParentOrSelf();
        }
    }

    public final void clearPendingFocus() {
        if (this.pendingRelayout) {
            // Cleared before traversal, so a repeated call does nothing until the claim is set
            // again.
            this.pendingRelayout = false;
            if (this.isAttached) {
                Chain chain = new Chain();
                // This search uses the callback's variant 2; if it finds a node, that node chooses
                // the focus target instead of this one.
                FocusTraversal.traverseUp(this, new VisitorCallback(chain, 2));
                FocusableNode found = (FocusableNode) chain.value;
                if (found != null) {
                    found.focusParentOrSelf();
                    return;
                }
                // With no node found, the focus target is cleared with null.
                this.applyFocus(null);
            }
        }
    }

    @Override
    public final void onReset() {
        this.clearPendingFocus();
    }

    @Override
    public final long defaultTimeout() {
        // With a scope, returns edges of 10, 40, 10 and 40 dp converted to pixels at the current
        // density; without one, ZERO.
        if (this.scope != null) {
            Density density = BuildersKt.densityOf(this).density;
            int unset = PaddingDefaults.UNSET;
            return NumberUtil.packEdges(density.dpToPx(10.0f), density.dpToPx(40.0f), density.dpToPx(10.0f), density.dpToPx(40.0f));
        }
        return PaddingDefaults.ZERO;
    }

    public abstract void applyFocus(ConstantsHolder var1);

    public abstract boolean isFocusKey(int var1);
}
