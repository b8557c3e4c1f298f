/*
 * Mirrors the binding state into a MutableState so that composition can react to it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

/**
 * Connection to the location service: while connected, state holds the service's binder, so the
 * screens can reach the service; it goes back to null when the service disconnects.
 */
public final class ServiceConnection implements android.content.ServiceConnection {
    public final Context context;
    public final MutableState state;

    public ServiceConnection(Context context, MutableState state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast expects the bound service to hand back a ServiceBinder; any other binder type
        // throws ClassCastException here.
        this.state.setValue((ServiceBinder) binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clearing the state to null tells readers that the service is gone until it connects
        // again.
        this.state.setValue(null);
    }
}
