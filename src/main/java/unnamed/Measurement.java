/*
 * An immutable record of the values the contour editor computes, all set once in the constructor.
 * The nullable fields stand for values that do not apply to the chain's current shape.
 */
package unnamed;

import java.util.List;

/**
 * What the contour editor measures on its chain (SelectionState.getScope()): the length, the area
 * a closed chain encloses, the bearing of a two-point ruler, each segment's length (indexed by
 * segment, as the map labels them), the first pair of segments that cross, and the vertex a drag
 * would be joined to on release.
 */
public final class Measurement {
    /** Metres along the chain, the closing segment included when the chain is closed. */
    public final double primaryValue;
    /** Square metres enclosed; null unless the chain is closed and does not cross itself. */
    public final Double secondaryValue;
    /** Degrees from north, from the fixed end to the growing end of a two-point open chain; else null. */
    public final Double bearing;
    /** Metres of each segment; segment k joins vertex k and vertex k+1 (the last one closes). */
    public final List items;
    /** The first two segments found crossing each other, or null. */
    public final Highlight info;
    /**
     * The vertex the dragged one lies on and is joined to on release (a closed chain's neighbour:
     * they merge; an open chain's other end: it closes), or null.
     */
    public final ChainVertex origin;

    /**
     * Values are stored as given, with no check. items is the caller's own list, so changing that
     * list later changes what this record shows.
     */
    public Measurement(double primaryValue, Double secondaryValue, Double bearing, List items, Highlight info,
            ChainVertex origin) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.bearing = bearing;
        this.items = items;
        this.info = info;
        this.origin = origin;
    }
}
