package unnamed;

/**
 * Texts of a catalog of interface texts: the interface texts.
 */
public interface StringResources5 extends ResourceStrings {
}
