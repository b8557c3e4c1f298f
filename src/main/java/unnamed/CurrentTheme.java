/*
 * Chooses the text bundle by language: Russian gets ThemeOne, and every other language gets
 * ThemeTwo.
 */
package unnamed;

import java.util.Locale;

/**
 * The texts of the language in use, for code outside composition (the service, logs, background
 * work). TrackingContent.renderSection sets it whenever the language setting is read; until then
 * it follows the device's language.
 */
public final class CurrentTheme {
    /**
     * This is set once at class load from the default locale; reassigning it switches the texts
     * that every later reader of the field sees.
     */
    public static ThemeHolder theme = bundleFor(EmptyMarker.fromLocale(Locale.getDefault()));

    private CurrentTheme() {
    }

    public static ThemeHolder bundleFor(Language language) {
        return language == Language.RUSSIAN ? (ThemeHolder) ThemeOne.INSTANCE : ThemeTwo.INSTANCE;
    }
}
