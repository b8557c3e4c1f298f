/*
 * Adds no behaviour of its own: its constructor passes service, flag and kind unchanged to
 * SessionRequest.
 */
package unnamed;

import land.vekha.location.LocationForegroundService;

/** SessionRequest under the name the sandbox's toggles (LocationToggleAction) make it by. */
public final class ServiceToggleCommand extends SessionRequest {
    public ServiceToggleCommand(LocationForegroundService service, boolean flag, int kind) {
        super(service, flag, kind);
    }
}
