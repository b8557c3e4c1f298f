/*
 * Keeps a weak reference to either a LifecycleOwner or an Observer, so holding a WeakHolder does
 * not by itself keep that object alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference ref;

    public WeakHolder(LifecycleOwner lifecycleOwner) {
        this.ref = new WeakReference(lifecycleOwner);
    }

    public WeakHolder(Observer observer) {
        this.ref = new WeakReference(observer);
    }
}
