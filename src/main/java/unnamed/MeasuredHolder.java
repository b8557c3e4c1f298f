/*
 * An immutable pair of a measured object and its bounds. Either one may be whatever the caller
 * passes, null included.
 */
package unnamed;

/**
 * A measured thing paired with the bounds it was laid out in: MultiCaseMapper kind 1 reads the
 * thing, kind 2 the height of its bounds.
 */
public final class MeasuredHolder {
    public final Object first;
    public final Bounds bounds;

    public MeasuredHolder(Object first, Bounds bounds) {
        this.first = first;
        this.bounds = bounds;
    }
}
