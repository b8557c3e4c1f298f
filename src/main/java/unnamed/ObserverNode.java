/*
 * A single callback that the snapshot observer uses to tell a node its tracked reads are out of
 * date.
 */
package unnamed;

/**
 * A node whose block ran under ObserverUtils.observeReads: invalidate is called when a state the
 * block read changes.
 */
public interface ObserverNode {
    void invalidate();
}
