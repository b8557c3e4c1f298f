/*
 * A Supplier that the bound location service runs as one step of starting a session. Its kind
 * picks which of two database-side actions runs, with the service as context and synthetic as the
 * flag.
 */
package unnamed;

import kotlin.Unit;

import land.vekha.location.LocationForegroundService;

import land.vekha.data.VekhaDatabase;

/**
 * What the bound service runs once it has agreed to start a new session (ServiceBinder.tryStartSession
 * runs it before the start task): kind 0 switches the database between the synthetic sandbox and the
 * real one, so the new session is recorded into the database the flag names; kind 1 hides the
 * sandbox's banner or shows it again (LocationToggleAction).
 */
public class SessionRequest implements Supplier {
    public final int kind;
    public final LocationForegroundService service;
    public final boolean synthetic;

    public SessionRequest(LocationForegroundService service, boolean synthetic, int kind) {
        this.kind = kind;
        this.service = service;
        this.synthetic = synthetic;
    }

    @Override
    public Object get() {
        // Any kind other than 1 falls into the default branch and runs the database switch, so
        // only kind 1 changes the banner.
        switch (this.kind) {
            case 1:
                DatabaseManager.setBannerHidden(this.service, this.synthetic);
                return Unit.INSTANCE;
            default:
            case 0:
                VekhaDatabase.Companion.switchToMode(this.service, this.synthetic);
                return Unit.INSTANCE;
        }
    }
}
