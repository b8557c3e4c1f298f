/*
 * An abstract base holding a single float, fixed through the protected constructor; subclasses
 * supply the value.
 */
package unnamed;

/**
 * The alpha content has while out of view, as the visibility's target-alpha lambda
 * (StateFloatFunction 0) reads it from an enter's or exit's fade; FadeParams is the fade.
 */
public abstract class AlphaSpec {
    public final float alpha;

    protected AlphaSpec(float alpha) {
        this.alpha = alpha;
    }
}
