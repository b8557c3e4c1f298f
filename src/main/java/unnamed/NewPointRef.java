/*
 * A value type over the inherited index: two refs are equal exactly when their indices match.
 */
package unnamed;

/**
 * A point of a geometry import that becomes a new marker: the index of that marker among the
 * plan's new ones (GeometryImportPlan.fresh). Points of the file within a metre of each other share
 * one.
 */
public final class NewPointRef extends IndexRef implements PlaceInsert {
    public NewPointRef(int index) {
        super(index);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must also be a NewPointRef, so another IndexRef kind with the same
        // index is not equal.
        return this == other || other instanceof NewPointRef && ((NewPointRef) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return "NewPointRef(index=" + this.index + ")";
    }
}
