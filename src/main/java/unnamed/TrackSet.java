/*
 * An immutable holder of three raw lists. Each list's element type depends on which caller filled
 * it, so readers cast its elements themselves.
 */
package unnamed;

import java.util.List;

/**
 * Three lists of one track. LambdaCoroutine 17 reads a session's stored chunks and its raw points
 * from it (the points count only where there are no chunks); LambdaCoroutine 5 gives back the
 * earlier list, the rebuilt chart groups and the groups as they came in.
 */
public final class TrackSet {
    public final List chunks;
    public final List points;
    public final List groups;

    public TrackSet(List chunks, List points, List groups) {
        this.chunks = chunks;
        this.points = points;
        this.groups = groups;
    }
}
