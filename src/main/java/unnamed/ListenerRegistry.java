/*
 * Keeps listeners and observers in LinkedHashSets, so they stay in registration order and each
 * object is held only once. current starts null until an update arrives.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Those that follow one source of updates: the listeners told of each update, the registries that
 * follow this one (observers), and the latest update (current). Each registration hands back an
 * ActionRunner2 (kinds 9 to 12) that takes it out again.
 */
public final class ListenerRegistry {
    public final MutableState current = SnapshotMutableState.mutableStateOf(null);
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final LinkedHashSet observers = new LinkedHashSet();
}
