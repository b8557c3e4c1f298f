package unnamed;

/**
 * A node that is the source of something a source provider (SourceHolder) hands on.
 */
public interface SourceNode {
}
