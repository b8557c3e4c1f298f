/*
 * A scheme strategy pinned to one ColorMode, with equality, hashing and text all based on that
 * mode.
 */
package unnamed;

public final class FixedScheme implements SchemeStrategy {
    public final ColorMode scheme;

    public FixedScheme(ColorMode scheme) {
        this.scheme = scheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Modes are compared by reference, so two FixedSchemes wrapping the same mode instance
            // are equal and give the same hash code.
            return (obj instanceof FixedScheme) && this.scheme == ((FixedScheme) obj).scheme;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // scheme must be non-null here, or this throws NullPointerException.
        return this.scheme.hashCode();
    }

    @Override
    public final String toString() {
        return "Fixed(scheme=" + this.scheme + ")";
    }
}
