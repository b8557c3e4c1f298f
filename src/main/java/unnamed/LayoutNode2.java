/*
 * A modifier node holding the state an enter/exit transition lays out by; the specs and segment
 * are set at construction and can be replaced through the public fields. Only alignment derives a
 * value. onAttach and onDetach set the controller's attached flag, so it follows the node's
 * attachment.
 */
package unnamed;

/**
 * The layout node of content that enters and leaves with a transition (the enter/exit node of an
 * animated visibility): the enter and exit specs it sizes, slides and aligns by, the transition's
 * current segment (from which phase to which), the alignment it last laid the content out with
 * and the one that places it in its animated size, and the controller that keeps where the
 * placement block last put the content.
 */
public final class LayoutNode2 extends ModifierNode {
    public EnterSpec enter;
    public ExitSpec exit;
    public PairMatcher2 segment;
    public Interpolator2 lastAlignment;
    public Interpolator2 interpolator;
    /**
     * Made once with the node and never replaced, so the controller's state lasts across attach
     * and detach.
     */
    public final AnimationController controller = new AnimationController();

    public LayoutNode2(EnterSpec enter, ExitSpec exit, PairMatcher2 segment) {
        this.enter = enter;
        this.exit = exit;
        this.segment = segment;
    }

    /**
     * The alignment the size change runs by: while entering (PreEnter to Visible) the enter
     * spec's, else the exit spec's; either side falls back to the other's when it has none.
     */
    public final Interpolator2 alignment() {
        ChangeSizeArgs enterSize = this.enter.data.changeSize;
        ChangeSizeArgs exitSize = this.exit.data.changeSize;
        Interpolator2 enterAlignment = enterSize != null ? enterSize.alignment : null;
        Interpolator2 exitAlignment = exitSize != null ? exitSize.alignment : null;
        // A null segment counts as not entering, so the exit alignment is preferred. Example:
        // while entering, with no enter alignment and an exit alignment set, the exit one is used;
        // when both are missing, the result is null.
        if (this.segment != null && this.segment.matches(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            return enterAlignment != null ? enterAlignment : exitAlignment;
        }
        return exitAlignment != null ? exitAlignment : enterAlignment;
    }

    @Override
    public void onAttach() {
        this.controller.attached = true;
    }

    @Override
    public void onDetach() {
        this.controller.attached = false;
    }
}
