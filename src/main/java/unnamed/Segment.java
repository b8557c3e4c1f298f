/*
 * An immutable pair of local-plane points. Both fields are final and stored as given.
 */
package unnamed;

/**
 * A straight piece of a line in the map's local plane, from start to end (PathBounds takes the
 * box around some of them).
 */
public final class Segment {
    public final LocalPoint start;
    public final LocalPoint end;

    public Segment(LocalPoint start, LocalPoint end) {
        this.start = start;
        this.end = end;
    }
}
