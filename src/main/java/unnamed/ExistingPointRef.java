/*
 * Wraps a stored marker's id as a value that compares, hashes and prints by that id alone, so two
 * references built from the same stored row are interchangeable as set members or map keys,
 * whichever object was made first.
 */
package unnamed;

/**
 * A point of a geometry import that stands where a stored marker does (within a metre): it is that
 * marker, which the import writes over with the file's point when it updates duplicates.
 */
public final class ExistingPointRef implements DirectRef {
    public final long id;

    public ExistingPointRef(long id) {
        this.id = id;
    }

    @Override
    public final long id() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ExistingPointRef && ((ExistingPointRef) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "ExistingPointRef(id=" + this.id + ")";
    }
}
