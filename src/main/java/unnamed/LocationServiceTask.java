/*
 * Zero-argument action whose mode picks its job. Mode 0 clears the recording session's status and
 * opens the app settings for the context's activity. Any other mode starts a session under the
 * binder's lock, or applies database migrations when there is no binder. It logs an error when the
 * start fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import land.vekha.data.VekhaDatabase;
import land.vekha.location.LocationForegroundService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationServiceTask implements Function0 {

    public final int mode;

    public final Context context;

    public final ServiceBinder controller;

    public LocationServiceTask(ServiceBinder serviceBinder, Context context, int i) {
        this.mode = i;
        this.controller = serviceBinder;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ServiceBinder serviceBinder = this.controller;
                Context context = this.context;
                RecordingSession session = serviceBinder.service.controller;
                // Reports the controller as uninitialized, and throw null makes sure execution
                // never continues with a null session.
                if (session == null) {
                    Objects2.throwUninitialized("controller");
                    throw null;
                }
                session.getStatusFlow().setValue(null);
                // The context must be an Activity here, otherwise the cast throws
                // ClassCastException.
                LocationScreenKt.openAppSettings((Activity) context);
                return Unit.INSTANCE;
            }
            default: {
                ServiceBinder serviceBinder2 = this.controller;
                Context context2 = this.context;
                boolean started;
                if (serviceBinder2 != null) {
                    // Locking the binder serializes this start with any other code that
                    // synchronizes on the same binder.
                    synchronized (serviceBinder2) {
                        LocationForegroundService locationForegroundService = serviceBinder2.service;
                        started = serviceBinder2.tryStartSession(new ControllerCallback(locationForegroundService, 2));
                    }
                } else {
                    VekhaDatabase.Companion.applyMigrations(context2);
                    // The migration path counts as success, so no error is logged.
                    started = true;
                }
                if (!started) {
                    Logger.log(AppContainer.strings.getMessages().startFailedMessage(), Severity.ERROR, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
