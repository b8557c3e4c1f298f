/*
 * Adds convenience readers over a language's catalogs: strings and diagnostics both return
 * getLabels, labels wraps that catalog in a new LabelSet on each call, and warnings returns
 * getPalette. A language such as ThemeOne only implements the getters.
 */
package unnamed;

/**
 * The app's texts for one language, as the screens read them from ThemeKeyA: a ResourceHost (the
 * language's catalogs of strings, labels, formats and units).
 */
public interface ThemeHolder extends StringCatalog, ThemeAssets {

    /** The GNSS screens' texts of the language, as the satellite screen reads them. */
    default GnssStrings strings() {
        return getLabels();
    }

    /** The sky map card's texts (its title and help lines) of the language's GNSS strings. */
    default LabelSet labels() {
        return new LabelSet(getLabels());
    }

    /** The GNSS texts as the position and heading cards read them (the same catalog). */
    default GnssStrings diagnostics() {
        return getLabels();
    }

    /** The position card's warnings about a doubted fix, in the language of the texts. */
    default WarningStrings warnings() {
        return getPalette();
    }
}
