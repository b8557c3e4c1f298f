/*
 * Holds a single state that stays null until a dispatcher is written to it.
 */
package unnamed;

/**
 * An observer of a ListenerRegistry that holds, in state, the Dispatcher it listens through; when
 * it goes (ActionRunner2, kind 11), that dispatcher's entry leaves the registry's listeners.
 */
public final class EntryHolder implements Observer {
    public final MutableState state = SnapshotMutableState.mutableStateOf(null);
}
