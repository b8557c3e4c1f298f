/*
 * Forwards each event to every listener in the array, in order; a listener that throws stops
 * delivery to the rest.
 */
package unnamed;

public final class CompositeListener implements Listener {
    public final Listener[] listeners;

    public CompositeListener(Listener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(ListenerEvent event) {
        for (Listener listener : this.listeners) {
            listener.onEvent(event);
        }
    }
}
