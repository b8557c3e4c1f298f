/*
 * Derives a target's focus status on every request from its controller's single active target, so
 * the node stores no status. Enclosure is decided by walking parent links, first through the node
 * chain and then through the layouts, and the controller's root target encloses every target.
 * invalidate and lookup both build on these reads.
 */
package unnamed;

/**
 * A modifier node that can take the focus (kind 0x400 in its node chain). Its status follows from
 * where its controller's focus is: on itself, on a target among its descendants, or elsewhere.
 */
public final class FocusTarget extends ModifierNode {
    public final FocusController owner;
    /** Whether the target may hold the focus; one that may not gives it up when invalidated. */
    public final boolean focusable;

    public FocusTarget(FocusController owner, boolean focusable) {
        this.owner = owner;
        this.focusable = focusable;
    }

    public FocusStatus status() {
        FocusTarget active = this.owner.activeTarget();
        if (active == this) {
            return FocusStatus.Active;
        }
        // For example, a target followed in its own chain by the active target answers
        // ActiveParent. A target in a sibling layout answers Inactive, and with no active target
        // every target is Inactive.
        return active != null && encloses(active) ? FocusStatus.ActiveParent : FocusStatus.Inactive;
    }

    /**
     * Reads the target's settings again after they changed: a target that has the focus but may
     * not hold it loses it.
     */
    public void invalidate() {
        // A focusable target, or one that is not itself active, is left alone. Focus resting on a
        // descendant of a non-focusable target therefore stays where it is.
        if (!this.focusable && this.owner.activeTarget() == this) {
            this.owner.clearFocus();
        }
    }

    /**
     * Whether other is inside this target: further in its own node chain, or in a layout below
     * this one's. The root target encloses every target of its controller.
     */
    private boolean encloses(FocusTarget other) {
        if (this == this.owner.rootTarget) {
            return true;
        }
        // If either side is detached, the answer is false before any walk, unless this is the
        // root, which is checked just above.
        if (!this.isAttached || !other.isAttached) {
            return false;
        }
        // other's own chain is checked first: this encloses other when it stands earlier in the
        // same chain.
        for (ModifierNode node = other.parent; node != null; node = node.parent) {
            if (node == this) {
                return true;
            }
        }
        LayoutNode mine = ModifierNode.requireLayoutNode(this);
        // The layout walk starts at other's parent layout. A target in the same layout as this but
        // before it in the chain is therefore not enclosed.
        for (LayoutNode layout = ModifierNode.requireLayoutNode(other).parent; layout != null; layout = layout.parent) {
            if (layout == mine) {
                return true;
            }
        }
        return false;
    }

    /** The target under root that has the focus, or null when the focus is outside root. */
    public static FocusTarget lookup(FocusTarget root) {
        FocusStatus status = root.status();
        if (status == FocusStatus.Active) {
            return root;
        }
        // Because status is derived from the active target, ActiveParent can hand back that target
        // directly without searching the subtree.
        return status == FocusStatus.ActiveParent ? root.owner.activeTarget() : null;
    }
}
