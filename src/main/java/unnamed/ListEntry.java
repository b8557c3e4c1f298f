/*
 * A plain immutable pair of a label and a pinned flag, both set once in the constructor.
 */
package unnamed;

/**
 * An entry of a list that can be pinned: pinned entries sort first, then entries go by label.
 */
public final class ListEntry {
    public final String label;
    public final boolean pinned;

    public ListEntry(String label, boolean pinned) {
        this.label = label;
        this.pinned = pinned;
    }
}
