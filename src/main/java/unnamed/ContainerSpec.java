/*
 * A value holder for the ripple settings that compares by both fields, so two specs with the same
 * colour and bounding are equal.
 */
package unnamed;

/**
 * The ripple indication: its colour (unspecified to take the content colour) and whether the
 * ripple stays inside the bounds of what is pressed.
 */
public final class ContainerSpec {
    public final long color;
    public final boolean bounded;

    public ContainerSpec(long color, boolean bounded) {
        this.color = color;
        this.bounded = bounded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ContainerSpec)) {
            return false;
        }
        ContainerSpec other = (ContainerSpec) obj;
        // The colour is compared as a packed long, so only identical encodings match.
        return other.color == this.color && other.bounded == this.bounded;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal specs hash
        // alike.
        return Long.hashCode(this.color) * 31 + Boolean.hashCode(this.bounded);
    }
}
