/*
 * Adds one default method, d, which returns getOptions unchanged, so any ResourceHost can be read
 * through this shorter name.
 */
package unnamed;

/**
 * The texts of a language (a ResourceHost) as the import's options sheet reads them: d the interface
 * texts (getOptions), where v is Cancel and e the confirming Save.
 */
public interface ThemeAssets extends ResourceHost {
    default StringResources4 d() {
        return getOptions();
    }
}
