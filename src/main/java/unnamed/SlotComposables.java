/*
 * Both entry points ignore changed and draw the same way through icon; they differ only in the
 * glyph kind.
 */
package unnamed;

/**
 * The two argument-less slot contents of ComposeLambda (kinds 4-7, 12-14 and 28 runInGroup, 15
 * runInScope; CoroutineUtils.RUNNER_A and RUNNER_B hold them): each a 24 dp icon of its own glyph
 * in the muted content colour.
 */
public final class SlotComposables {
    public static final float ICON_SIZE = 24.0f;

    private SlotComposables() {
    }

    /** The forward arrow. */
    public static void runInGroup(int changed, Composer composer) {
        icon(IconKind.ARROW_FORWARD, composer);
    }

    /** The shuffle mark. */
    public static void runInScope(int changed, Composer composer) {
        icon(IconKind.SHUFFLE, composer);
    }

    private static void icon(IconKind kind, Composer composer) {
        // The colour is read from the theme on every call, so it follows the theme of the current
        // composition.
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
        // requiredSize pins the box at ICON_SIZE dp whatever the parent's constraints.
        ColorUtils.ComposableBox(SizeModifiers.requiredSize(DpUnit.INSTANCE, ICON_SIZE), new CursorUtils.RowIcon(kind, color), composer, 0);
    }
}
