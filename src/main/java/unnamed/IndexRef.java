/*
 * Base for refs that point at a new marker through an index fixed at construction.
 */
package unnamed;

/**
 * A place of a geometry import on a marker the import adds (NewPointRef): the index of that marker
 * among the plan's new ones, and so among the ids they were stored under.
 */
public abstract class IndexRef {
    public final int index;

    protected IndexRef(int index) {
        this.index = index;
    }
}
