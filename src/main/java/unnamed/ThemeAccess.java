/*
 * Stateless helpers: colors reads the palette local from the composer and returns its chrome part,
 * and isScrolled combines two scroll checks.
 */
package unnamed;

/**
 * Reads of the theme and of a list's state under the names the satellite table uses: the chrome
 * colours of the palette in use, and whether a list scrolls at all.
 */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static ChromeColors colors(Composer composer) {
        // The local's value is cast to StateHolder4, so any other value there fails with a
        // ClassCastException.
        return ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
    }

    /** Whether the list has more to show either way, so its scroll bar is shown. */
    public static boolean isScrolled(ScrollPosition position) {
        return position.canScrollForward() || position.canScrollBackward();
    }
}
