/*
 * Tracks, per callback and per scope, the states a block reads, and marks scopes whose reads an
 * applied snapshot changed. observeReads installs readObserver through Snapshots.observe, and each
 * read is added to the current callback's entry under the current scope. The apply observer queues
 * applied change sets in state. hasPending drains that queue and, under lock, marks matching
 * scopes pending in every entry. Nothing is queued until start has registered the apply observer;
 * stop removes it.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Remembers which states each scope's blocks read, and when an applied snapshot changes one of
 * them, calls the scope's callback on the main thread (Compose's SnapshotStateObserver): applied
 * change sets gather in state, hasPending() hands them to the callbacks' entries as pending
 * scopes, and TaskRunnable 0 (dispatched) calls the callbacks with them.
 */
public final class SnapshotStateObserver implements StateObserver {
    /** The applied change sets not yet looked at: null, one Set, or a List of Sets. */
    public final AtomicReference state = new AtomicReference();
    /** Guards entries: the applying thread marks scopes, the main thread records reads and notifies. */
    public final Object lock = new Object();
    /** True while TaskRunnable 0 hands pending scopes to the callbacks. */
    public boolean running;
    /** One ElementEntry per callback. */
    public final ElementList entries = new ElementList(new Object[16]);
    public final ChangeDispatcher dispatcher = new ChangeDispatcher();
    private ObserverRegistration registration;
    /**
     * Set only while observeReads runs on the calling thread; readObserver reads them to know
     * where a read belongs.
     */
    private Object currentScope;
    private ElementEntry currentEntry;

    private final Function1 readObserver = new Function1() {
        @Override
        public Object invoke(Object read) {
            synchronized (SnapshotStateObserver.this.lock) {
                // Outside observeReads currentEntry is null and the read is dropped.
                ElementEntry entry = SnapshotStateObserver.this.currentEntry;
                if (entry != null) {
                    entry.readsOf(SnapshotStateObserver.this.currentScope).add(read);
                }
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * The apply observer (LambdaFunction 2): the applied set joins the others not yet looked at
     * (state); when hasPending() finds a scope whose reads it touches, the callbacks are told on
     * the main thread (TaskRunnable 0).
     */
    private final Function2 applyObserver = new LambdaFunction(2, this);

    /**
     * Takes the change sets gathered so far and marks, in each callback's entry, the scopes whose
     * reads they touch; whether any scope is pending now.
     */
    public final boolean hasPending() {
        boolean any = false;
        while (true) {
            // getAndSet(null) empties the slot in one step, so sets queued while a pass runs are
            // taken by the next pass; the loop ends only when a pass finds nothing.
            Object taken = this.state.getAndSet(null);
            if (taken == null) {
                return any;
            }
            List sets = taken instanceof Set ? CollectionsKt.listOf(taken) : (List) taken;
            synchronized (this.lock) {
                for (int index = 0; index < this.entries.size; index++) {
                    ElementEntry entry = (ElementEntry) this.entries.elements[index];
                    for (Object set : sets) {
                        // |= rather than ||, so every entry checks every set even after an earlier
                        // match.
                        any |= entry.recordInvalidation((Set) set);
                    }
                }
            }
        }
    }

    public final void start() {
        // Registers only once; repeated start calls keep the first registration.
        if (this.registration == null) {
            this.registration = Snapshots.registerApplyObserver(this.applyObserver);
        }
    }

    public final void stop() {
        ObserverRegistration registration = this.registration;
        if (registration != null) {
            registration.dispose();
            // Clearing the field lets a later start register again.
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
        ElementEntry entry;
        synchronized (this.lock) {
            // Both steps run under lock because the applying thread walks entries in hasPending.
            entry = entryOf(onChanged);
            // Old reads are dropped first, so only what this run of block reads can later mark the
            // scope.
            entry.reads.remove(scope);
        }
        // Saved and restored so a nested observeReads call for another scope hands back the outer
        // scope when it ends; the finally keeps this true when block throws.
        Object previousScope = this.currentScope;
        ElementEntry previousEntry = this.currentEntry;
        this.currentScope = scope;
        this.currentEntry = entry;
        try {
            // Only reads are observed; the write observer is null.
            Snapshots.observe(this.readObserver, null, block);
        } finally {
            this.currentScope = previousScope;
            this.currentEntry = previousEntry;
        }
    }

    /**
     * Matches callbacks by identity, so passing a new lambda instance on each call adds a new
     * entry each time. The caller holds lock.
     */
    private ElementEntry entryOf(Function1 onChanged) {
        for (int index = 0; index < this.entries.size; index++) {
            ElementEntry entry = (ElementEntry) this.entries.elements[index];
            if (entry.callback == onChanged) {
                return entry;
            }
        }
        ElementEntry entry = new ElementEntry(onChanged);
        this.entries.add(entry);
        return entry;
    }

    /**
     * Forgets the reads of the scopes the predicate accepts, such as detached nodes.
     */
    public final void clearIf(Function1 predicate) {
        synchronized (this.lock) {
            for (int index = 0; index < this.entries.size; index++) {
                ElementEntry entry = (ElementEntry) this.entries.elements[index];
                // Removing through the iterator keeps the walk valid while scopes are dropped.
                java.util.Iterator<Map.Entry<Object, Set<Object>>> scopes = entry.reads.entrySet().iterator();
                while (scopes.hasNext()) {
                    Object scope = scopes.next().getKey();
                    if ((Boolean) predicate.invoke(scope)) {
                        scopes.remove();
                        // Also clears the scope's pending mark, so a removed scope is not notified
                        // later.
                        entry.pending.remove(scope);
                    }
                }
            }
        }
    }
}
