package unnamed;

/**
 * Forwards lifecycle and event callbacks to a payload whose type depends on the registry mode.
 */
public final class ActionBridge extends ObserverSlot {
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
                // Nothing is removed when the queue is empty; otherwise the front node's entry is
                // removed and the tree compacted only if the removal happened.
                if (tree.queue.isEmpty()) return;
                Node node = tree.front();
                node.getClass();

                boolean removed = tree.remove(node.entry.key, true, false);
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
}
