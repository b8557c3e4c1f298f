package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Remembers which states each scope's blocks read, and when an applied snapshot changes one of
 * them, calls the scope's callback on the main thread.
 */
public final class SnapshotStateObserver implements StateObserver {
    /** The states each callback's scopes read: callback -> scope -> states. */
    private final Map<Function1, Map<Object, Set<Object>>> readsByCallback = new IdentityHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Object> pendingChanges = new HashSet<>();
    private ObserverRegistration registration;
    private Object currentScope;
    private Map<Object, Set<Object>> currentReads;

    private final Function1 readObserver = new Function1() {
        @Override
        public Object invoke(Object state) {
            Map<Object, Set<Object>> reads = SnapshotStateObserver.this.currentReads;
            if (reads != null) {
                Set<Object> states = reads.get(SnapshotStateObserver.this.currentScope);
                if (states == null) {
                    states = new HashSet<>();
                    reads.put(SnapshotStateObserver.this.currentScope, states);
                }
                states.add(state);
            }
            return Unit.INSTANCE;
        }
    };

    private final Function2 applyObserver = new Function2() {
        @Override
        public Object invoke(Object changed, Object snapshot) {
            boolean schedule;
            synchronized (SnapshotStateObserver.this.pendingChanges) {
                schedule = SnapshotStateObserver.this.pendingChanges.isEmpty();
                SnapshotStateObserver.this.pendingChanges.addAll((Set) changed);
            }
            if (schedule) {
                SnapshotStateObserver.this.handler.post(SnapshotStateObserver.this::sendNotifications);
            }
            return Unit.INSTANCE;
        }
    };

    public final void start() {
        if (this.registration == null) {
            this.registration = Snapshots.registerApplyObserver(this.applyObserver);
        }
    }

    public final void stop() {
        ObserverRegistration registration = this.registration;
        if (registration != null) {
            registration.dispose();
            this.registration = null;
        }
    }

    /** observeReads, as a seekable transition's duration resync calls it. */
    @Override
    public final void observe(Object scope, Function1 onChanged, Function0 block) {
        observeReads(scope, onChanged, block);
    }

    /**
     * Runs block, recording what it reads as the reads of scope for onChanged; earlier reads of
     * the scope are forgotten.
     */
    public final void observeReads(Object scope, Function1 onChanged, Function0 block) {
        Map<Object, Set<Object>> reads = this.readsByCallback.get(onChanged);
        if (reads == null) {
            reads = new HashMap<>();
            this.readsByCallback.put(onChanged, reads);
        }
        Object previousScope = this.currentScope;
        Map<Object, Set<Object>> previousReads = this.currentReads;
        reads.remove(scope);
        this.currentScope = scope;
        this.currentReads = reads;
        try {
            Snapshots.observe(this.readObserver, null, block);
        } finally {
            this.currentScope = previousScope;
            this.currentReads = previousReads;
        }
    }

    /**
     * Forgets the reads of the scopes the predicate accepts, such as detached nodes.
     */
    public final void clearIf(Function1 predicate) {
        for (Map<Object, Set<Object>> reads : this.readsByCallback.values()) {
            Iterator<Object> scopes = reads.keySet().iterator();
            while (scopes.hasNext()) {
                if ((Boolean) predicate.invoke(scopes.next())) {
                    scopes.remove();
                }
            }
        }
    }

    private void sendNotifications() {
        Set<Object> changed;
        synchronized (this.pendingChanges) {
            changed = new HashSet<>(this.pendingChanges);
            this.pendingChanges.clear();
        }
        for (Map.Entry<Function1, Map<Object, Set<Object>>> entry : new ArrayList<>(this.readsByCallback.entrySet())) {
            ArrayList<Object> affected = new ArrayList<>();
            for (Map.Entry<Object, Set<Object>> reads : entry.getValue().entrySet()) {
                for (Object state : reads.getValue()) {
                    if (changed.contains(state)) {
                        affected.add(reads.getKey());
                        break;
                    }
                }
            }
            for (Object scope : affected) {
                entry.getKey().invoke(scope);
            }
        }
    }
}
