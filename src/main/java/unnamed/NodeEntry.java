/*
 * Wraps one LayoutNode in a final field, so an entry always points at the layout it was made with.
 */
package unnamed;

/** A layout of a host that carries semantics, as the host lists them by id (TranslationHost.getNodes). */
public final class NodeEntry {
    public final LayoutNode node;

    public NodeEntry(LayoutNode node) {
        this.node = node;
    }
}
