/*
 * Formats distances as text for the history's sheets.
 */
package unnamed;

/**
 * The unit formatter (UnitFormatter, provided under TrackingContent's key) under the name the
 * history's sheets read it by: a total distance and a distance with its sign.
 */
public interface SendBidTx {
    /** A distance summed over routes, with its unit. */
    String formatTotal(double meters);

    /**
     * With signed set, the text shows the distance's sign as well as its size.
     */
    String formatDistance(double meters, boolean signed);
}
