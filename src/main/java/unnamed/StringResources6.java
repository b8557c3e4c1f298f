package unnamed;

/**
 * Texts of a catalog of interface texts: the interface texts.
 */
public interface StringResources6 extends ResourceStrings {
}
