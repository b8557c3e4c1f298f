/*
 * Routes observer-slot callbacks to a CallbackRegistry payload whose type depends on the
 * registry's mode: mode 0 expects a Handler3, mode 1 a Host, and any other mode a Dispatcher2, so
 * a payload of the wrong type fails its cast. Only mode 0 reacts to attach, add and remove, while
 * detach is handled for all three. The effective enabled state joins the bridge's own flag with
 * the registry's.
 */
package unnamed;

public final class ActionBridge extends ObserverSlot {

    public final CallbackRegistry config;
    public boolean enabled2;

    public ActionBridge(CallbackRegistry config, ObserverHandle handle) {
        // The inherited enabled flag starts from the registry's flag while enabled2 starts true,
        // so the two are only combined once setEnabled2 is called.
        boolean enabled = config.enabled;
        this.handle = handle;
        this.enabled = enabled;
        this.config = config;
        enabled2 = true;
    }

    @Override
    public final void onAttach() {
        CallbackRegistry config = this.config;
        switch (config.mode) {
            case 0:
                ((Handler3) config.payload).release();
                break;
        }
    }

    @Override
    public final void onDetach() {
        CallbackRegistry config = this.config;

        switch (config.mode) {
            case 0:
                ((Handler3) config.payload).acquire();
                break;
            case 1:
                Tree tree = ((Host) config.payload).tree;
                // An empty queue leaves the tree untouched; otherwise the front node is removed by
                // its route index id, and the tree is compacted only if that removal took place.
                if (tree.queue.isEmpty()) return;
                Node node = tree.front();
                node.getClass();

                boolean removed = tree.remove(node.routeIndex.id, true, false);
                if (removed) {
                    tree.compact();
                }

                break;
            default:
                ((Dispatcher2) config.payload).dispatch(config);
                break;
        }
    }

    @Override
    public final void onAdd(Event2 event) {
        Key eventKey = new Key(event);

        CallbackRegistry config = this.config;
        switch (config.mode) {
            case 0:
                ((Handler3) config.payload).handleEvent(eventKey);
                break;
        }
    }

    @Override
    public final void onRemove(Event2 event) {
        event.getClass();
        Key eventKey = new Key(event);

        CallbackRegistry config = this.config;
        switch (config.mode) {
            case 0:
                ((Handler3) config.payload).reset();
                break;
        }
    }

    public final void setEnabled2(boolean enabled) {
        this.enabled2 = enabled;
        CallbackRegistry config = this.config;
        boolean active;

        // Active only when both flags hold: setEnabled2(true) while config.enabled is false still
        // passes false to setEnabled.
        if (enabled && config.enabled) {
            active = true;
        } else {
            active = false;
        }

        setEnabled(active);
    }

    /** The bridge leaves its dispatcher for good: its lifecycle is destroyed, or its registry cleared. */
    public final void dispose() {
        detach();
    }
}
