/*
 * Tracks, for one callback, which states each scope read and which scopes are pending. readsOf
 * gives the set a scope's reads go into, and recordInvalidation checks a batch of changed states
 * against all of them.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * One callback of a SnapshotStateObserver (Compose's ObservedScopeMap): the states each of its
 * scopes read, and the scopes a change touched that are still to be handed to it (pending).
 */
public final class ElementEntry {
    public final Function1 callback;
    public final MutableScatterSet pending = new MutableScatterSet();
    /** scope -> the states it read in its last observed run. */
    public final Map<Object, Set<Object>> reads = new HashMap<>();

    public ElementEntry(Function1 callback) {
        this.callback = callback;
    }

    /** Marks the scopes that read one of the changed states as pending; whether any was. */
    public final boolean recordInvalidation(Set changed) {
        // any turns true only for scopes added to pending now; a scope already pending does not
        // count, because add returns false for it.
        boolean any = false;
        for (Map.Entry<Object, Set<Object>> scope : this.reads.entrySet()) {
            for (Object state : scope.getValue()) {
                if (changed.contains(state)) {
                    any |= this.pending.add(scope.getKey());
                    // One changed state is enough for a scope, so the rest of its reads are
                    // skipped.
                    break;
                }
            }
        }
        return any;
    }

    /** The states scope reads, made on its first read. */
    public final Set<Object> readsOf(Object scope) {
        // The same set is returned on later calls, so callers add reads to it in place.
        Set<Object> states = this.reads.get(scope);
        if (states == null) {
            states = new HashSet<>();
            this.reads.put(scope, states);
        }
        return states;
    }
}
