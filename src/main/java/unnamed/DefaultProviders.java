/*
 * Holds one shared LocalThemeKey whose default comes from a ProviderFactory.
 */
package unnamed;

public abstract class DefaultProviders {

    public static final LocalThemeKey defaultProvider = new LocalThemeKey(1, new ProviderFactory(15));
}
