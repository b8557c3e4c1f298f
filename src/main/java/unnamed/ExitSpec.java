/*
 * Wraps one set of transition parameters; the constructor stores the same object in both fields,
 * so data and params always refer to the same parameters.
 */
package unnamed;

/**
 * How content leaves the view when it is hidden: the fade, slide, size change and scale it runs
 * (AnimationDefaults2.exitFadeTransition makes the fade, slideTransition the shrink).
 */
public final class ExitSpec {
    public final TransitionParams data;
    /** data, as an animated overlay node (AnimatedSizeNode) reads it. */
    public final TransitionParams params;

    public ExitSpec(TransitionParams data) {
        this.data = data;
        this.params = data;
    }
}
