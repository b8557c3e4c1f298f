package unnamed;

/**
 * One entry of the back stack: the destination shown and the key that tells this visit from
 * another visit of the same destination.
 */
public final class LayerEntry {
    /** Set again when an equal graph replaces the one set (Tree.setGraph). */
    public Node node;
    public final String key;

    public LayerEntry(Node node, String key) {
        this.node = node;
        this.key = key;
    }

    @Override
    public String toString() {
        return "LayerEntry(" + this.key + ") " + this.node;
    }
}
