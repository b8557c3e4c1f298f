package unnamed;

/**
 * Declaration order sets the ordinals 0 to 3, so reordering changes any use that relies on
 * ordinals.
 */
public enum GnssFixStatus {
    NOT_ACQUIRED,
    SATELLITES_LOST,
    SPOOFED,
    /** Satellites are used in a fix: the state the other three fall away from. */
    ACQUIRED;
}
