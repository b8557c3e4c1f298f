package unnamed;

/**
 * The base of the extensions of a document (EmptyExtension is the one that adds nothing).
 */
public abstract class BaseExtension {
}
