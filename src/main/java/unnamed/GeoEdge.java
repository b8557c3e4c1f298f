/*
 * Only passes the insets and the side mask on to SidedInsets, and all behaviour is inherited.
 */
package unnamed;

/** Insets kept only on some sides (SidedInsets; 16 the top) under the name the session map keeps clear of the system bars by. */
public final class GeoEdge extends SidedInsets {
    public GeoEdge(WindowInsetsValue insets, int sides) {
        super(insets, sides);
    }
}
