package unnamed;

/**
 * Something that provides a source node (SourceHolder holds one).
 */
public interface SourceProvider {
}
