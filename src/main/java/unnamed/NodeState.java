/*
 * Each instance makes its own LayoutState when it is constructed and keeps it in a final field.
 */
package unnamed;

/** A layout node's state as the invalidation lambda reads it: its layout passes. */
public final class NodeState {
    public final LayoutState layoutState = new LayoutState();
}
