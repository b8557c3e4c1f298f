/*
 * Holds everything a screen's binding effect set up, so that one dispose call undoes it. The
 * observer is taken off the registry before the unbind. The bound flag, context, connection and
 * state all go together to LocationScreenKt.unbindLocationService.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Ref;

/**
 * Ends the location-service binding of a screen when it leaves the composition: the lifecycle
 * observer is removed and a binding still held is released.
 */
public final class ServiceDisposer implements DisposeHandle {
    public final int kind;
    public final LifecycleRegistry registry;
    public final Binder2 observer;
    /**
     * A mutable box shared with the code that made it, so the unbind call sees the flag as it
     * stands at disposal, not as it stood when this object was built.
     */
    public final Ref.BooleanRef bound;
    public final Context context;
    public final ServiceConnection connection;
    public final MutableState state;

    public ServiceDisposer(LifecycleRegistry registry, Binder2 observer, Ref.BooleanRef bound, Context context, ServiceConnection connection, MutableState state, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.observer = observer;
        this.bound = bound;
        this.context = context;
        this.connection = connection;
        this.state = state;
    }

    @Override
    public final void dispose() {
        this.registry.removeObserver(this.observer);
        LocationScreenKt.unbindLocationService(this.bound, this.context, this.connection, this.state);
    }
}
