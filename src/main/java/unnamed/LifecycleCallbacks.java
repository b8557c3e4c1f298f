/*
 * Pairs a required accessor for the node with an optional density hook whose default body is
 * empty.
 */
package unnamed;

/**
 * What every modifier node is (a delegatable node): a node of the layout's modifier chain, or a
 * delegate of one. onStart() is told when the density the node works in changes; nodes that hold
 * pixel values derived from it override it.
 */
public interface LifecycleCallbacks {
    ModifierNode getNode();

    default void onStart() {
        // Nodes that derive nothing from the density keep working as they are.
    }
}
