package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Something that tells its listeners of its changes; a listener leaves through
 * listeners.removeListener (ActionRunner2, kind 2).
 */
public final class ListenerHost {
    public final Listeners listeners = new Listeners();

    /** The host's listeners; a copy-on-write list, so a listener may leave while others are told. */
    public static final class Listeners extends CopyOnWriteArrayList<HostListener> {
        public final void removeListener(HostListener listener) {
            remove(listener);
        }
    }
}
