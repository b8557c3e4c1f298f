/*
 * Ties the location service binding to lifecycle events: ON_START binds and ON_STOP unbinds, both
 * through LocationScreenKt.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Ref;

/**
 * Keeps the location service bound while the lifecycle is started: bound on ON_START, unbound on
 * ON_STOP. bound records whether a binding is held, so unbinding happens only once.
 */
public final class Binder2 implements ResultCallback {
    /**
     * Passed to both helper calls, so binding and unbinding see the same flag.
     */
    public final Ref.BooleanRef bound;
    public final Context context;
    public final Intent intent;
    public final ServiceConnection connection;
    public final MutableState state;

    public Binder2(Ref.BooleanRef bound, Context context, Intent intent, ServiceConnection connection, MutableState state) {
        this.bound = bound;
        this.context = context;
        this.intent = intent;
        this.connection = connection;
        this.state = state;
    }

    @Override
    public final void onResult(LifecycleOwner owner, LifecycleEvent event) {
        // Every other event, such as ON_PAUSE, changes nothing.
        if (event == LifecycleEvent.ON_START) {
            LocationScreenKt.bindLocationService(this.bound, this.context, this.intent, this.connection, this.state);
        } else if (event == LifecycleEvent.ON_STOP) {
            LocationScreenKt.unbindLocationService(this.bound, this.context, this.connection, this.state);
        }
    }
}
