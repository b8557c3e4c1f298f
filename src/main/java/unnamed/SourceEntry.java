package unnamed;

/**
 * A leaf of a composition's source information tree (a child of a SourceGroup).
 */
public interface SourceEntry {
}
