/*
 * Paints the icon on a canvas that fills the modifier's bounds, in the given tint; the changed
 * flags pass straight to the canvas.
 */
package unnamed;

/**
 * The icon of a heading fixed by hand (a sight), as the heading card draws it beside the heading.
 */
public final class SourceIcons {
    private SourceIcons() {
    }

    public static void manualIcon(ComposeModifier modifier, long tint, Composer composer, int changed) {
        DrawHelpers.canvas(modifier, new IconPainterLambda(tint, 18), composer, changed);
    }
}
