package unnamed;

/**
 * A point of a geometry import that stands where a stored marker does, which keeps its own values:
 * the stored one was changed as late as the file's or later, and the import updates only older ones.
 */
public final class KeptPointRef implements DirectRef {
    public final long id;

    public KeptPointRef(long id) {
        this.id = id;
    }

    @Override
    public final long id() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof KeptPointRef && ((KeptPointRef) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "KeptPointRef(id=" + this.id + ")";
    }
}
