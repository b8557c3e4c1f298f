/*
 * Forwards to ColorUtils.ComposableBox unchanged, composer and changed flags included, so both
 * names draw alike and hold no state.
 */
package unnamed;

/** The canvas box (ColorUtils.ComposableBox) under the name the icon slots (ComposeLambda 11) call. */
public final class BoxComposables {
    private BoxComposables() {
    }

    /** A box of the modifier's size that runs onDraw over its area. */
    public static void ComposableBox(ComposeModifier modifier, Transform onDraw, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, onDraw, composer, changed);
    }
}
