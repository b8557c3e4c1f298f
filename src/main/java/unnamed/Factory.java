package unnamed;

/**
 * The content transition scope that made a size element; the element hands it to its node and
 * hashes by it, but two elements of different scopes with the same animation and size transform
 * still compare equal.
 */
public interface Factory {
}
