/*
 * Bundles the optional animation parts of a transition, fixed at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The parts of an enter or exit transition; a part left null does not animate. Bits of defaults
 * leave arguments at their defaults (bit 4: no effects).
 */
public final class TransitionParams {
    public final FadeParams fade;
    public final SlideArgs slide;
    /** The slide, as the slide spec picker (StateColorMapper 1) reads it. */
    public final ColorChangeArgs colorChange;
    public final ChangeSizeArgs changeSize;
    public final ScaleSpec scale;
    public final Map effects;

    public TransitionParams(FadeParams fade, SlideArgs slide, ChangeSizeArgs changeSize, ScaleSpec scale, Map effects, int defaults) {
        this.fade = fade;
        this.slide = slide;
        // colorChange holds the very same object as slide.
        this.colorChange = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        // effects is never null: with defaults 16 it is empty even when a map is passed, and a
        // null map also becomes empty.
        this.effects = (defaults & 16) != 0 || effects == null ? Collections.emptyMap() : effects;
    }
}
