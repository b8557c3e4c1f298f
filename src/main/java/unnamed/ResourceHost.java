package unnamed;

/**
 * Groups of strings and resources; Summary reads getProvider() from here.
 */
public interface ResourceHost {
    /** The texts of the language in use, for code outside composition (MultiStepCoroutine2 1). */
    TextResources current = new TextResources();

    StringResources getCatalog();

    StringResources3 getFormats();

    GnssStrings getLabels();

    StringResources4 getOptions();

    ResourceStrings getPalette();

    LocalizedStrings2 getProvider();

    StringResources2 getStrings();

    Strings getSymbols();

    Language getUnits();

    // The card buttons the screens reach under this name (ScreenContentLambda4): both are
    // Closeables.textButton, the plain one in the palette's primary colour with no icon.

    /** A text button in the primary colour; bit 2 of defaults leaves the modifier empty. */
    static void textButton(String label, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        Closeables.textButton(label, color, onClick, modifier, true, null, composer, changed, ((defaults & 4) != 0 ? 8 : 0) | 16 | 32);
    }

    /**
     * A text button in the colour with its icon (drawn with a draw scope and the colour); bits 3
     * and 4 of defaults leave the modifier empty and the button enabled.
     */
    static void tintedButton(String label, long color, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 icon, Composer composer, int changed, int defaults) {
        Closeables.textButton(label, color, onClick, modifier, enabled, icon, composer, changed, defaults & (8 | 16));
    }

    /** The palette's colour for content drawn on the colour: on-primary on the filled colours. */
    static long contentColorFor(long color, Composer composer) {
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        return color == chrome.primary || color == chrome.danger ? chrome.onPrimary : chrome.onSurface;
    }

    /** The interface texts (getCatalog) under the compiled name the session list reads them by. */
    default StringResources e() {
        return getCatalog();
    }

    /** The language's catalog (getProvider) under the compiled name the session list reads it by. */
    default LocalizedStrings2 c() {
        return getProvider();
    }

    // The catalogs under the names the compiled cards read them by (ContentLambda3): the history's
    // totals, the heading fix's texts, the common words (back, the sheets' title) and the actions.
    default EnumRef sessions() {
        return new SessionTexts(getPalette());
    }

    default LocalizedStrings2 headings() {
        return getProvider();
    }

    default ResourceStrings common() {
        return getPalette();
    }

    default ResourceStrings actions() {
        return getPalette();
    }
}
