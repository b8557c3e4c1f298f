/*
 * Tracks focus for one tree by reference only: the root is built at construction, and the active
 * target stays null until requestFocus.
 */
package unnamed;

/**
 * The focus of one tree of focus targets: the root target, which holds all the others, and the one
 * target that has the focus, if any.
 */
public final class FocusController {
    public final FocusTarget rootTarget;
    private FocusTarget active;

    public FocusController() {
        this.rootTarget = new FocusTarget(this, true);
    }

    public FocusTarget activeTarget() {
        return this.active;
    }

    /** Gives the focus to target, away from the one that had it. */
    public void requestFocus(FocusTarget target) {
        // Only the reference changes; neither the old target nor the new one is called.
        this.active = target;
    }

    public void clearFocus() {
        this.active = null;
    }
}
