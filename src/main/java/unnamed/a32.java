/*
 * A prefetch task whose two calls only flip flags. execute marks the request urgent unless cancel
 * came first. cancel marks it cancelled for good.
 */
package unnamed;

/**
 * One prefetch request of a lazy layout (the handle Compose's LazyLayoutPrefetchState returns):
 * the item at index is to be made ahead of the scroll under the registry and context stack of the
 * prefetch state. execute asks for it at once (the scroll is about to reach it), cancel withdraws
 * it (the scroll turned). The project's lazy layout composes every item, so a request only records
 * what was asked.
 */
public final class a32 implements Task {
    public final ObjectRegistry registry;
    public final int index;
    public final ContextStack stack;
    // The constraints the item is measured with; null until a nested list hands its own.
    public final Object constraints;
    /**
     * Set only by execute, and never cleared; a request can end up both urgent and cancelled if
     * cancel comes after execute.
     */
    public boolean urgent;
    public boolean cancelled;

    public a32(ObjectRegistry registry, int index, ContextStack stack, Object constraints) {
        this.registry = registry;
        this.index = index;
        this.stack = stack;
        this.constraints = constraints;
    }

    @Override
    public void execute() {
        // Once cancel has run, a later execute leaves urgent as it was.
        if (!this.cancelled) {
            this.urgent = true;
        }
    }

    @Override
    public void cancel() {
        // Nothing resets this flag, so a cancelled request stays cancelled.
        this.cancelled = true;
    }
}
