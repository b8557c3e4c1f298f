/*
 * A value type for the chosen option. Two selections are equal when index and label both match,
 * and the hash is built from the same two fields, so selections work as map keys or state values.
 */
package unnamed;

/** The option chosen in the route and contour panel's preview: its index among PreviewOptions' and its label. */
public final class PreviewSelection {
    public final int index;
    public final String label;

    public PreviewSelection(int index, String label) {
        this.index = index;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // Labels are compared with Objects.equals, so two selections with null labels and the same
        // index count as equal.
        return other instanceof PreviewSelection && ((PreviewSelection) other).index == this.index
                && java.util.Objects.equals(((PreviewSelection) other).label, this.label);
    }

    @Override
    public int hashCode() {
        // Multiplies the index by 31 and adds the label's hash, with null giving 0; for example,
        // index 2 with a null label hashes to 62.
        return this.index * 31 + java.util.Objects.hashCode(this.label);
    }
}
