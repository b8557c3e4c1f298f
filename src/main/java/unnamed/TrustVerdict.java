/*
 * Verdicts carrying two flags; only TRUSTED is unflagged, and only REPLAYED is flagged without
 * blocking.
 */
package unnamed;

public enum TrustVerdict {
    TRUSTED(false, false),
    NETWORK_DISAGREEMENT(true, true),
    TELEPORT(true, true),
    SPEED_MISMATCH(true, true),
    REPLAYED(true, false);

    public final boolean flagged;
    public final boolean blocking;

    TrustVerdict(boolean flagged, boolean blocking) {
        this.flagged = flagged;
        this.blocking = blocking;
    }
}
