/*
 * A single callback that takes the changed LayoutNode and returns nothing.
 */
package unnamed;

/** Told when a layout node changed (its layout, children or semantics). */
public interface NodeObserver {
    void onNodeChanged(LayoutNode layoutNode);
}
