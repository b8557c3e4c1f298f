/*
 * Forwards start and stop to a registration's handle. Stop is sent only while the registration's
 * target reference still yields an object.
 */
package unnamed;

public final class LifecycleObserverAdapter implements LifecycleHook {
    public final LifecycleRegistration observer;

    public LifecycleObserverAdapter(LifecycleRegistration observer) {
        this.observer = observer;
    }

    public final void onStart() {
        this.observer.handle.start();
    }

    public final void onStop() {
        LifecycleRegistration registration = this.observer;
        if (((ObservedTarget) registration.targetRef.get()) != null) {
            registration.handle.stop();
        }
    }
}
