/*
 * Tracks registered items through one copy-on-write listener list and a snapshot state flag saying
 * whether the host runs. Registering adds to the list and sets the flag, and disposal removes the
 * item again.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Something that runs while items are registered with it: an item joins through an effect
 * (SwitchInvoker 20: added, and the host marked running) and leaves when the effect is disposed,
 * through listeners.removeListener (ActionRunner2, kind 2).
 */
public final class ListenerHost {
    public final Listeners listeners = new Listeners();
    /** The same list under the name the registering effect (SwitchInvoker 20) adds to. */
    public final Listeners repository = listeners;
    /** Whether the host runs; an item joining sets it, so the host's readers start it. */
    public final MutableState running = SnapshotMutableState.mutableStateOf(Boolean.FALSE);

    /** The host's listeners; a copy-on-write list, so a listener may leave while others are told. */
    public static final class Listeners extends CopyOnWriteArrayList<HostListener> {
        public final void removeListener(HostListener listener) {
            remove(listener);
        }
    }
}
