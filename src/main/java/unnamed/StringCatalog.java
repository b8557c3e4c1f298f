/*
 * Adds two defaults over ResourceHost and Localization: resources hands back getCatalog, and time
 * wraps getProvider in a new TimeStrings on every call, caching nothing.
 */
package unnamed;

/**
 * The language bundle of texts as the session list reads it from its composition local: every
 * ThemeHolder is one.
 */
public interface StringCatalog extends ResourceHost, Localization {
    /** The interface texts of the bundle (its catalog). */
    default StringResources resources() {
        return getCatalog();
    }

    /** The texts of durations, from the language's catalog. */
    @Override
    default TimeStrings time() {
        return new TimeStrings(getProvider());
    }
}
