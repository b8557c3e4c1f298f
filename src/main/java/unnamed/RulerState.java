/*
 * Holds the line being drawn as three final fields, all set once by the constructor; labels()
 * hands back picked.
 */
package unnamed;

import java.util.List;

/**
 * The line being drawn on the map: its vertices (RulerPoint), whether it closes on its first one,
 * and the vertex picked to be moved or removed (null when none).
 */
public final class RulerState {
    /**
     * Kept as the list given to the constructor; the reference is final, but the constructor makes
     * no copy.
     */
    public final List points;
    public final boolean closed;
    public final Integer picked;

    public RulerState(List points, boolean closed, Integer picked) {
        this.points = points;
        this.closed = closed;
        this.picked = picked;
    }

    /** The picked vertex, whose handle the radar draws with its label. */
    public final Integer labels() {
        return this.picked;
    }
}
