/*
 * Forwards the location service's tracking requests through the two small function interfaces that
 * the recording controller takes. Both paths end in applyTrackingState and differ only in where
 * the reason text comes from.
 */
package unnamed;

import kotlin.Unit;

import land.vekha.location.LocationForegroundService;

/**
 * The location service's lambdas for the recording controller: as a function of no value (kind 0)
 * the controller asks for location updates; as a function of one value (kind 1) it reports a
 * session transition with its reason. Both let tracking follow the session.
 */
public final class ControllerCallback implements Supplier, Transform {
    public final LocationForegroundService service;
    public final int kind;

    public ControllerCallback(LocationForegroundService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.service.applyTrackingState("recording asked for updates");
        return Unit.INSTANCE;
    }

    @Override
    public final Object transform(Object reason) {
        // The argument must be a String or null; anything else fails with ClassCastException
        // before the service is called.
        this.service.applyTrackingState((String) reason);
        return Unit.INSTANCE;
    }
}
