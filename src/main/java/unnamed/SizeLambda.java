/*
 * Supplies an animated overlay node's colour animation with its spec and with the target colour
 * for each phase, choosing by kind.
 */
package unnamed;

/**
 * The two lambdas an animated overlay node (AnimatedSizeNode) hands its colour animation, by kind:
 * 0 the spec for a segment of the transition (the default colour spring: the enter and exit
 * transitions carry no colour spec of their own); 1 the colour for a phase: clear before the
 * content has entered and after it has left, the colour its controller's holder keeps while it
 * is shown, so the overlay fades in and out with the content.
 */
public final class SizeLambda implements Transform {
    public final AnimatedSizeNode node;
    public final int kind;

    public SizeLambda(AnimatedSizeNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0:
                // Any kind other than 0 takes the colour branch; for the spec, the segment
                // argument is ignored.
                return AnimationDefaults2.colorSpec;
            default:
                // Only the Visible phase yields the held colour, read from the node's size state
                // on each call; every other phase gives transparent, so the colour fades in from
                // clear when entering and out to clear when exiting.
                if (value == VisibilityPhase.Visible) {
                    return (ColorDefaults) ((ObservableValue) this.node.sizeState.holder.states).getValue();
                }
                return new ColorDefaults(ColorDefaults.transparent);
        }
    }
}
