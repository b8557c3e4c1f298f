/*
 * Turns a ComposeModifier into a UiModifier for a composer, through one of two CoroutineUtils
 * routes.
 */
package unnamed;

/**
 * The modifier's materializing (CoroutineUtils.materializeModifier) under the name the compiled
 * screens call it by.
 */
public final class uv {
    private uv() {
    }

    /** The composer's materialize (CoroutineUtils.materialize), as the fold of composed elements calls it. */
    public static UiModifier I(Composer composer, ComposeModifier modifier) {
        return CoroutineUtils.materialize(composer, modifier);
    }

    public static UiModifier J(Composer composer, ComposeModifier modifier) {
        return CoroutineUtils.materializeModifier(composer, modifier);
    }
}
