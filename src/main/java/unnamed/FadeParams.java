/*
 * Adds the animation spec to the alpha that AlphaSpec keeps.
 */
package unnamed;

/**
 * A fade: the alpha the content has while out of view (0 for fully transparent), and the spec the
 * alpha animates by.
 */
public final class FadeParams extends AlphaSpec {
    public final AnimationSpec animationSpec;
    /** animationSpec as the transitions' spec lambda (TransitionSpecLambda) reads it: a finite spec. */
    public final StatefulMarker spec;

    public FadeParams(float alpha, AnimationSpec animationSpec) {
        super(alpha);
        this.animationSpec = animationSpec;
        // The cast throws ClassCastException at construction if the spec is not also a
        // StatefulMarker, so only such specs can make a fade.
        this.spec = (StatefulMarker) animationSpec;
    }
}
