/*
 * Tracks one back stack entry's lifecycle: the host's state goes into lifecycleState, then refresh
 * caps it at the entry's maxLifecycle and pushes the result into the registry that getLifecycle
 * hands out.
 */
package unnamed;

/**
 * The lifecycle of a back stack entry: the host's state it was told (lifecycleState), and the
 * state it is in after refresh, which is never above the entry's maxLifecycle. A layer placed in
 * a transition reads its zIndex from here too.
 */
public final class LayerHolder implements LifecycleOwner {
    public final Object entry;
    public LifecycleState lifecycleState = LifecycleState.INITIALIZED;
    public LifecycleState current = LifecycleState.INITIALIZED;
    public float zIndex;
    /** The entry's lifecycle as observers see it (ActionRunner2 kind 1 takes one out); it follows current. */
    public final LifecycleRegistry registry = new LifecycleRegistry(this, false);

    public LayerHolder(Object entry) {
        this.entry = entry;
    }

    /** Moves to the host's state, held at the entry's maxLifecycle when that is lower. */
    public final void refresh() {
        LifecycleState max = ((LayerEntry) this.entry).maxLifecycle;
        // lifecycleState is kept only when it ranks strictly below max in enum order, so equal
        // states and higher ones both end at max.
        this.current = this.lifecycleState.compareTo(max) < 0 ? this.lifecycleState : max;
        this.registry.setCurrentState(this.current);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
