/*
 * A stateless singleton ThemeHolder whose getters return shared catalog objects. ThemeTwo.TEXTS
 * answers six of the getters, so it must implement all six catalog types. getLabels and
 * getProvider return other singletons, and getUnits returns Language.RUSSIAN.
 */
package unnamed;

/**
 * The Russian texts. The route and GNSS catalogs are Russian; the other catalogs exist in English
 * only, so those are the English ones.
 */
public final class ThemeOne implements ThemeHolder {
    public static final ThemeOne INSTANCE = new ThemeOne();

    @Override
    public StringResources getCatalog() {
        return ThemeTwo.TEXTS;
    }

    @Override
    public StringResources3 getFormats() {
        return ThemeTwo.TEXTS;
    }

    @Override
    public GnssStrings getLabels() {
        return GnssTextResources.INSTANCE;
    }

    @Override
    public StringResources4 getOptions() {
        return ThemeTwo.TEXTS;
    }

    @Override
    public ResourceStrings getPalette() {
        return ThemeTwo.TEXTS;
    }

    @Override
    public LocalizedStrings2 getProvider() {
        return RouteTextCatalog.INSTANCE;
    }

    @Override
    public StringResources2 getStrings() {
        return ThemeTwo.TEXTS;
    }

    @Override
    public Strings getSymbols() {
        return ThemeTwo.TEXTS;
    }

    @Override
    public Language getUnits() {
        return Language.RUSSIAN;
    }
}
