package unnamed;

/**
 * Declaration order sets the ordinals 0 to 2, so reordering changes any use that relies on
 * ordinals.
 */
public enum GnssFixStatus {
    NOT_ACQUIRED,
    SATELLITES_LOST,
    SPOOFED;
}
