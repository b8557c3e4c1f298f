/*
 * Holds one value fixed at construction, so a changed time needs a new StatusInfo.
 */
package unnamed;

/** What a status line pair tells (SettingsContentLambda 1): the time the value last came, in epoch milliseconds, null while none has. */
public final class StatusInfo {
    public final Number value;

    public StatusInfo(Number value) {
        this.value = value;
    }
}
