/*
 * A value type: two selections are equal when their ids and indexes match.
 */
package unnamed;

/** The status of a picked vertex: node is the marker it stands on (its id), or null for a free point. */
public final class NodeSelected implements EditorStatus {
    public final Long node;
    public final int index;

    public NodeSelected(Long node, int index) {
        this.node = node;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals compares the boxed ids by value, and two nulls match, so free points at
        // the same index are equal.
        return other instanceof NodeSelected && java.util.Objects.equals(((NodeSelected) other).node, this.node)
                && ((NodeSelected) other).index == this.index;
    }

    @Override
    public int hashCode() {
        // For id 7 and index 2 the hash is 7 * 31 + 2 = 219; a null id hashes to 0, which leaves
        // just the index.
        return java.util.Objects.hashCode(this.node) * 31 + this.index;
    }
}
