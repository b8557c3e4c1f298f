/*
 * Returns a new Tween on every call and ignores composer and changed; kind 0 gets the entering
 * spec and every other kind the exiting one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The specs with which a slot swaps its content (ThemeAnimationSpecs), as a composable (composer,
 * changed): kind 0 brings the new content in, kind 1 takes the old content out. The old content goes
 * quickly and the new waits for it, so the two never show at full strength together.
 */
public final class SlotLambda implements Function2 {
    /** How long the old content takes to go; the new content starts after it. */
    public static final int EXIT_MILLIS = 90;
    public static final int ENTER_MILLIS = 220;

    public final int kind;

    public SlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            // Entering lasts 220 ms after a 90 ms delay, so the old content is gone at 90 ms and
            // the swap ends at 310 ms.
            return new Tween(ENTER_MILLIS, EXIT_MILLIS, AnimationUtils.defaultEasing);
        }
        return new Tween(EXIT_MILLIS, 0, AnimationUtils.defaultEasing);
    }
}
