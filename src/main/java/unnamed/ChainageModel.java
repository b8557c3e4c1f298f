/*
 * A plain holder handed from the chainage computation to the radar's drawing; it stores the
 * references it is given and checks nothing.
 */
package unnamed;

import java.util.List;

/**
 * The walked route's chainage as the radar draws it: the stakes laid along the route, each stake's
 * place on the map's local plane (an Offset per stake, in the stakes' order), and how far along
 * the route (metres) the fix stands, or null while it is off the route; imperial writes the
 * chainage in feet (the units chosen in the settings).
 */
public final class ChainageModel {
    public final Chainage chainage;
    /**
     * Has one entry per stake of chainage, matched by index.
     */
    public final List stakePoints;
    /**
     * null, rather than 0, is what marks the fix as off the route.
     */
    public final Double along;
    public final boolean imperial;

    public ChainageModel(Chainage chainage, List stakePoints, Double along, boolean imperial) {
        this.chainage = chainage;
        this.stakePoints = stakePoints;
        this.along = along;
        this.imperial = imperial;
    }
}
