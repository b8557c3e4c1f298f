package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Node that tracks a pending focus request from pointer events and applies focus up or down the
 * tree.
 */
public abstract class FocusableNode
extends LayoutNode
implements Provider,
FocusEventNode,
PointerInputNode {
    public boolean pendingRelayout;
    public ScopeHandle scope;
    public PointerIconType parentNode;

    public FocusableNode(PointerIconType parent, ScopeHandle insets) {
        this.scope = insets;
        this.parentNode = parent;
    }

    @Override
    public final void onResume() {
        this.clearPendingFocus();
    }

    @Override
    public final void onPointerEvent(KeyEvent keyEvent, Phase phase, long l) {
        // Only the Main phase is handled, and only the first change whose type is a focus key
        // counts.
        if (phase == Phase.Main) {
            List changes = keyEvent.changes;
            int size = changes.size();
            for (int n = 0; n < size; n++) {
                if (this.isFocusKey(((LocationSample) changes.get(n)).type)) {
                    int kind = keyEvent.kind;
                    // Kind 4 marks a request pending and refreshes focus; kind 5 clears it; any
                    // other kind does nothing.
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
        FocusTraversal.traverseUp(this, new VisitorCallback(chain));
        FocusableNode found = (FocusableNode) chain.found;
        PointerIconType parent;
        // Falls back to this node's own parentNode when no ancestor is found or the ancestor has
        // none.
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
        // Acts only once per pending request, and only on an attached node.
        if (this.pendingRelayout) {
            this.pendingRelayout = false;
            if (this.attached) {
                Chain chain = new Chain();
                FocusTraversal.traverseUp(this, new IndexedAction(chain, 2));
                FocusableNode found = (FocusableNode) chain.found;
                if (found != null) {
                    // An ancestor takes over focus; with none, focus is cleared by passing null.
                    found.focusParentOrSelf();
                    return;
                }
                this.applyFocus(null);
            }
        }
    }

    @Override
    public final void onCancel() {
        this.clearPendingFocus();
    }

    @Override
    public final long computeContentPadding() {
        // With a scope set, padding is 10 on the horizontal edges and 40 on the vertical ones, in
        // px from dp.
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
