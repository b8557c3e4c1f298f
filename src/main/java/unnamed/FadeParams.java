package unnamed;

/**
 * A fade: the alpha the content has while out of view (0 for fully transparent), and the spec the
 * alpha animates by.
 */
public final class FadeParams {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public FadeParams(float alpha, AnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
