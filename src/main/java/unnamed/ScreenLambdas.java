/*
 * Three shared glyph functions, each created once: two forward arrows built alike, and one lock
 * whose second argument is true, unlike the arrows.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The glyphs of the permissions screen (ScreenContent2 0): a forward arrow after each permission's
 * row, and a lock before its action.
 */
public final class ScreenLambdas {
    public static final Function2 firstOptionTrailing = new ButtonIcons.Glyph(IconKind.ARROW_FORWARD, false);
    public static final Function2 secondOptionTrailing = new ButtonIcons.Glyph(IconKind.ARROW_FORWARD, false);
    public static final Function2 actionIcon = new ButtonIcons.Glyph(IconKind.LOCK, true);

    private ScreenLambdas() {
    }
}
