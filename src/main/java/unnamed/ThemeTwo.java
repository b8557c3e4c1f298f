/*
 * Serves the English catalogs through ThemeHolder. Every getter except getLabels, getProvider and
 * getUnits returns the single TEXTS object under a different interface.
 */
package unnamed;

/**
 * The English texts.
 */
public final class ThemeTwo implements ThemeHolder {
    public static final ThemeTwo INSTANCE = new ThemeTwo();
    /** The English interface texts; every catalog but the route and GNSS ones reads them. */
    public static final UiStrings TEXTS = UiStrings.VARIANT_1;

    @Override
    public StringResources getCatalog() {
        return TEXTS;
    }

    @Override
    public StringResources3 getFormats() {
        return TEXTS;
    }

    @Override
    public GnssStrings getLabels() {
        // The GNSS labels come from a separate object, not from TEXTS.
        return LocalizedStrings.INSTANCE;
    }

    @Override
    public StringResources4 getOptions() {
        return TEXTS;
    }

    @Override
    public ResourceStrings getPalette() {
        return TEXTS;
    }

    @Override
    public LocalizedStrings2 getProvider() {
        return EnglishStrings.INSTANCE;
    }

    @Override
    public StringResources2 getStrings() {
        return TEXTS;
    }

    @Override
    public Strings getSymbols() {
        return TEXTS;
    }

    @Override
    public Language getUnits() {
        return Language.ENGLISH;
    }
}
