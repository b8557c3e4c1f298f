/*
 * Four phases, in order: below horizon, twilight, usable and near zenith.
 */
package unnamed;

public enum DaylightPhase {
    BELOW_HORIZON,
    TWILIGHT,
    USABLE,
    NEAR_ZENITH;

    DaylightPhase() {
    }
}
