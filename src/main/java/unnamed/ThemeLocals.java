/*
 * Gives LocalTheme.KEY a second name, COLORS; both refer to the same key object.
 */
package unnamed;

/** The theme's composition locals under the names the cards read them by: COLORS is the palette (LocalTheme.KEY). */
public final class ThemeLocals {
    public static final CompositionLocalKey COLORS = LocalTheme.KEY;

    private ThemeLocals() {
    }
}
