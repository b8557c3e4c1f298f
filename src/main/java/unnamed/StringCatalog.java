package unnamed;

/**
 * The language bundle of texts as the session list reads it from its composition local: every
 * ThemeHolder is one.
 */
public interface StringCatalog extends ResourceHost {
    /** The interface texts of the bundle (its catalog). */
    default StringResources resources() {
        return getCatalog();
    }
}
