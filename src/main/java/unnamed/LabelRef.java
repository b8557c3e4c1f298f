/*
 * A value type keyed by its label alone: two refs with the same label are equal and hash alike, so
 * it works as a map or set key.
 */
package unnamed;

/**
 * Refers to a contour by its label, for a hit that lies on a contour rather than on a place.
 */
public final class LabelRef extends JoinSeparator {
    public final String label;

    public LabelRef(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // label must not be null, or equals and hashCode throw NullPointerException.
        return other instanceof LabelRef && ((LabelRef) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return "LabelRef(label=" + label + ")";
    }
}
