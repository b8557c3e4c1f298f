/*
 * Holds one set of transition parameters under two names, data and params, which point to the same
 * object, so either reader sees the same values.
 */
package unnamed;

/**
 * How content comes into view when it is shown: the fade, slide, size change and scale it runs
 * (AnimationDefaults2.enterFadeTransition makes the fade).
 */
public final class EnterSpec implements LayoutProvider {
    public final TransitionParams data;
    /** data, as an animated overlay node (AnimatedSizeNode) reads it. */
    public final TransitionParams params;

    public EnterSpec(TransitionParams data) {
        this.data = data;
        this.params = data;
    }
}
