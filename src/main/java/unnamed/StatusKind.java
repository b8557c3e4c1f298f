/*
 * The declaration order gives the ordinals: RUNNING is 0, PAUSED 1, STOPPED 2.
 */
package unnamed;

/** The state a status line tells (SettingsContentLambda 1), in the order of its three words. */
public enum StatusKind {
    RUNNING,
    PAUSED,
    STOPPED
}
