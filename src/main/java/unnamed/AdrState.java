/*
 * Holds the bit values as constants behind a single instance; a state counts as usable when bit 1
 * is set and bits 2 and 4 are clear.
 */
package unnamed;

/**
 * The accumulated delta range state bits of a raw GNSS measurement (android.location
 * GnssMeasurement's ADR_STATE_*): the satellite screen counts a carrier phase as usable when it is
 * valid and neither reset nor slipped.
 */
public final class AdrState {
    public static final AdrState INSTANCE = new AdrState();

    /**
     * For example, state 1 is usable, while 3 (valid and reset) and 5 (valid and slipped) are not.
     */
    public static final int VALID = 1;
    public static final int RESET = 2;
    public static final int CYCLE_SLIP = 4;

    private AdrState() {
    }
}
