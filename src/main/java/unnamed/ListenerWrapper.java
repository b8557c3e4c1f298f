/*
 * A Transform with two behaviours chosen by kind. Kind 0 forwards an update event, and any other
 * kind registers value as a listener and returns a handle that undoes the registration.
 */
package unnamed;

import kotlin.Unit;

public final class ListenerWrapper implements Transform {
    public final int kind;
    public final ListenerRegistry collection;
    public final Transform value;

    public ListenerWrapper(ListenerRegistry listenerRegistry, Transform transform, int i) {
        this.kind = i;
        this.collection = listenerRegistry;
        this.value = transform;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateEvent event = (UpdateEvent) obj;
                ListenerRegistry registry = this.collection;
                // Either collection or value may be null, and each step is skipped on its own. The
                // registry's current value is set before the listener sees the event.
                if (registry != null) {
                    registry.current.setValue(event);
                }
                Transform transform = this.value;
                if (transform != null) {
                    transform.transform(event);
                }
                return Unit.INSTANCE;
            default:
                EffectScope scope = (EffectScope) obj;
                ListenerRegistry registry2 = this.collection;
                Transform transform2 = this.value;
                registry2.listeners.add(transform2);
                // Kind 9 of ActionRunner2 removes this same transform from registry2.listeners on
                // dispose, which pairs with the add above.
                return new ActionRunner2(9, registry2, transform2);
        }
    }
}
