/*
 * Carries the animation spec that a content-moving transition animates by, set once in the
 * constructor.
 */
package unnamed;

/**
 * The part of an enter or exit transition that moves the content (TransitionParams.colorChange, its
 * slide: SlideArgs is one) as the spec picker (StateColorMapper 1) reads it: the spec it animates by.
 */
public class ColorChangeArgs {
    public final StatefulMarker animationSpec;

    public ColorChangeArgs(StatefulMarker animationSpec) {
        this.animationSpec = animationSpec;
    }
}
