/*
 * Holds the handle strongly and the target weakly, so the target can be collected while the
 * registration lives; targetRef.get() then returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * A registration that follows a lifecycle (LifecycleObserverAdapter): its handle, started and
 * stopped with the lifecycle, and the target it works for, held weakly.
 */
public final class LifecycleRegistration {
    public final RegistrationHandle handle;
    public final WeakReference<ObservedTarget> targetRef;

    public LifecycleRegistration(RegistrationHandle handle, ObservedTarget target) {
        this.handle = handle;
        this.targetRef = new WeakReference<>(target);
    }
}
