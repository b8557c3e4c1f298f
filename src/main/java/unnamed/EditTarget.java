package unnamed;

/**
 * What a TreeBuilder starts on and makes its action for.
 */
public interface EditTarget {
}
