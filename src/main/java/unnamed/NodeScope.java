/*
 * Adds three mutable flags to SemanticsReceiver and no methods; each starts false, as Java fields
 * do, until the element that hands the scope out sets it.
 */
package unnamed;

/**
 * The semantics a semantics element (ScopedNodeSpec, PanelNodeElement) hands out on request
 * (Provider2): the properties its block sets, whether it merges its content's semantics (enabled),
 * and, for an element that clears its content's semantics, clipToBounds (merging) and isCleared
 * (clearing).
 */
public final class NodeScope extends SemanticsReceiver {
    public boolean enabled;
    public boolean clipToBounds;
    public boolean isCleared;
}
