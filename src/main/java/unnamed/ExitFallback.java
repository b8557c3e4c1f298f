/*
 * Two floats fixed at construction with no logic of their own; readers take the public fields
 * directly, and a different fallback needs a new instance.
 */
package unnamed;

/**
 * The alpha and scale content takes at the end of an exit whose own spec sets none: the
 * visibility's alpha and scale lambdas (StateFloatFunction 0 and 1) read them for the post-exit
 * phase only; an enter without a spec keeps 1.
 */
public final class ExitFallback {
    public final float fallbackAlpha;
    public final float fallbackScale;

    public ExitFallback(float fallbackAlpha, float fallbackScale) {
        this.fallbackAlpha = fallbackAlpha;
        this.fallbackScale = fallbackScale;
    }
}
