/*
 * A single-method callback; what an event's type means is left to whoever sends it.
 */
package unnamed;

/** Receives events; CompositeListener hands one event to several of them in turn. */
public interface Listener {
    void onEvent(ListenerEvent event);
}
