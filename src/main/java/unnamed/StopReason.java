/*
 * Lists the five causes a stop can carry: killed, reboot, app update, crash and user stopped.
 */
package unnamed;

public enum StopReason {
    KILLED,
    REBOOT,
    APP_UPDATE,
    CRASH,
    USER_STOPPED
}
