package unnamed;

/**
 * The app's texts for one language, as the screens read them from ThemeKeyA: a ResourceHost (the
 * language's catalogs of strings, labels, formats and units).
 */
public interface ThemeHolder extends StringCatalog {

    /** The GNSS screens' texts of the language, as the satellite screen reads them. */
    default GnssStrings strings() {
        return getLabels();
    }
}
