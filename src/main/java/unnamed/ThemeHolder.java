package unnamed;

/**
 * The app's texts for one language, as the screens read them from ThemeKeyA: a ResourceHost (the
 * language's catalogs of strings, labels, formats and units).
 */
public interface ThemeHolder extends StringCatalog {
}
