package unnamed;

/**
 * A node of collectors that an Invoker hands values to.
 */
public interface CollectorNode {
}
