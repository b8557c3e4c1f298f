/*
 * One-method contract for nodes that expose a ChildNode.
 */
package unnamed;

/** A node that offers a child of its own to whoever collects them (AppUiUtils.filterToList). */
public interface ChildHost {
    ChildNode getChild();
}
