package unnamed;

/**
 * The base of the kinds an instance may be (DefaultInstance is the default one).
 */
public abstract class BaseKind {
}
