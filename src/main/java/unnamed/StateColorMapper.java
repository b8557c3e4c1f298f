/*
 * Picks the animation spec for a visibility transition: variant 0 chooses the size-change spec and
 * any other variant the colour-change spec. The enter settings apply from PreEnter to Visible and
 * the exit settings from Visible to PostExit; any other transition uses the default. A missing
 * change block or a null spec also falls back to the default.
 */
package unnamed;

public final class StateColorMapper extends LambdaBase implements Transform {
    public final int variant;
    public final LayoutNode2 layoutNode;

    public StateColorMapper(LayoutNode2 layoutNode2, int i) {
        super(1);
        this.variant = i;
        this.layoutNode = layoutNode2;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        AnimSpec animationSpec;
        PairMatcher2 pairMatcher2 = (PairMatcher2) obj;
        int i = this.variant;
        VisibilityPhase visible = VisibilityPhase.Visible;
        VisibilityPhase postExit = VisibilityPhase.PostExit;
        LayoutNode2 layoutNode2 = this.layoutNode;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        switch (i) {
            case 0:
                if (pairMatcher2.matches(preEnter, visible)) {
                    ChangeSizeArgs changeSizeArgs = layoutNode2.enter.data.changeSize;
                    animationSpec = changeSizeArgs != null ? changeSizeArgs.animationSpec : null;
                } else if (pairMatcher2.matches(visible, postExit)) {
                    ChangeSizeArgs changeSizeArgs2 = layoutNode2.exit.data.changeSize;
                    animationSpec = changeSizeArgs2 != null ? changeSizeArgs2.animationSpec : null;
                } else {
                    animationSpec = AnimationDefaults2.sizeSpec;
                }
                // Repeats the fallback for the enter and exit branches, whose spec is null when
                // the change block or its animationSpec is absent.
                return animationSpec == null ? AnimationDefaults2.sizeSpec : animationSpec;
            default:
                if (pairMatcher2.matches(preEnter, visible)) {
                    ColorChangeArgs colorChangeArgs = layoutNode2.enter.data.colorChange;
                    animationSpec = colorChangeArgs != null ? colorChangeArgs.animationSpec : null;
                } else if (pairMatcher2.matches(visible, postExit)) {
                    ColorChangeArgs colorChangeArgs2 = layoutNode2.exit.data.colorChange;
                    animationSpec = colorChangeArgs2 != null ? colorChangeArgs2.animationSpec : null;
                } else {
                    animationSpec = AnimationDefaults2.colorSpec;
                }
                return animationSpec == null ? AnimationDefaults2.colorSpec : animationSpec;
        }
    }
}
