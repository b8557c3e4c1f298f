/*
 * A value type for a snap hit. Equality, hashing and text output all cover the same four fields,
 * so two probes that find the same target at the same place give equal objects.
 */
package unnamed;

import java.util.Objects;

/**
 * A snap target an outline probe found: what a vertex placed there is joined to (ref), where it
 * is, the label shown for it and, on a contour edge, the unit direction of that edge (null for a
 * place or a zero-length edge).
 */
public final class SegmentOffset {
    public final JoinSeparator ref;
    public final GeoPoint position;
    public final String label;
    public final Offset normal;

    public SegmentOffset(JoinSeparator ref, GeoPoint position, String label, Offset normal) {
        this.ref = ref;
        this.position = position;
        this.label = label;
        this.normal = normal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentOffset)) {
            return false;
        }
        SegmentOffset offset = (SegmentOffset) other;
        // position is compared by its own equals, so it must not be null on this side. The other
        // three fields may be null on either side.
        return Objects.equals(this.ref, offset.ref) && this.position.equals(offset.position) && Objects.equals(this.label, offset.label)
                && Objects.equals(this.normal, offset.normal);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same four fields as equals, so equal offsets hash alike.
        return Objects.hash(this.ref, this.position, this.label, this.normal);
    }

    @Override
    public String toString() {
        // Prints every field, with null fields shown as null.
        return "SegmentOffset(ref=" + this.ref + ", position=" + this.position + ", label=" + this.label + ", normal=" + this.normal + ")";
    }
}
