/*
 * Forwards every argument unchanged to FontFinder.picker, so a call by this name behaves exactly
 * like the picker.
 */
package unnamed;

/**
 * The contour's colour picker under the name its restart (WrappedComposable variant 0) calls.
 */
public final class FrameTagProvider {
    private FrameTagProvider() {
    }

    public static void frameTag(int selected, Transform onSelect, ComposeModifier modifier, Composer composer, int changed) {
        FontFinder.picker(selected, onSelect, modifier, composer, changed);
    }
}
