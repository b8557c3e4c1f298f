/*
 * Owns one composition. setContent or recompose runs the Composer inside a mutable snapshot whose
 * read observer records which restart scopes read which states. When any of those states is
 * written, the matching scopes are queued in invalidations and the parent is asked for another
 * pass. The events a pass gathers (remembered, forgotten, released, side effects) are sent only
 * after the snapshot has been applied; a pass that fails abandons them instead. dispose forgets
 * every group and unregisters the composition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One composition: the group tree of a content function, the nodes it drives through its applier,
 * and which restart scopes read which states. Composing runs in a mutable snapshot whose read
 * observer records those reads; when a state that was read is written, the scopes that read it are
 * invalidated and the recomposer composes them again on the next frame.
 */
public final class CompositionHandle implements cj0 {
    public final Applier applier;
    public final CompositionContext parent;
    /** Makes the nodes that Composer.createNode puts into the tree. */
    public final Function0 nodeFactory;
    public final CompositionGroup root = new CompositionGroup(Composer.ROOT_KEY, null, CompositionGroup.ROOT, null);
    public final Composer composer;
    /** State -> the restart scopes that read it. */
    public final Table observations = new Table();
    /** State -> the derived states read in this composition that were computed from it. */
    public final Table derivedObservations = new Table();
    public final LinkedHashSet invalidations = new LinkedHashSet();
    public final RuntimeLambda readObserver = new RuntimeLambda(0, this);
    public final RuntimeLambda writeObserver = new RuntimeLambda(1, this);
    public Function2 content;
    public boolean composing;
    public boolean disposed;

    /** Remember events of the pass being composed, sent once it has taken effect. */
    public final ArrayList rememberingList = new ArrayList();
    public final ArrayList forgettingList = new ArrayList();
    public final ArrayList sideEffects = new ArrayList();
    /**
     * The slot holders of remembered values that left the composition in this pass, made when
     * the first one leaves (TaggedFunction 5); the pass's events let them go.
     */
    public NodeSet leavingHolders;
    /** The slot values told onRelease when the pass that removed them takes effect. */
    public final ArrayList releasingList = new ArrayList();

    public CompositionHandle(Applier applier, CompositionContext parent, Function0 nodeFactory) {
        this.applier = applier;
        this.parent = parent;
        this.nodeFactory = nodeFactory;
        this.composer = new Composer(this, applier);
        // Registering in the constructor means the recomposer knows the composition before its
        // first setContent.
        parent.registerComposition(this);
    }

    /** Composes content in place of what this composition showed before. */
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        // The whole content is composed again, so the scopes that were queued are covered and are
        // dropped rather than run a second time.
        invalidations.clear();
        compose(true);
    }

    /** Recomposes the invalidated scopes; returns false when there were none. */
    public boolean recompose() {
        if (disposed || invalidations.isEmpty()) {
            return false;
        }
        compose(false);
        return true;
    }

    public boolean hasInvalidations() {
        return !invalidations.isEmpty();
    }

    public void compose(boolean fromContent) {
        // The observers route every state read and write made during the pass back to this
        // composition through RuntimeLambda kinds 0 and 1.
        WritableSnapshot snapshot = Snapshots.takeMutableSnapshot(readObserver, writeObserver);
        try {
            Snapshot previous = snapshot.makeCurrent();
            composing = true;
            try {
                if (fromContent) {
                    composer.composeContent(new RuntimeLambda(6, this));
                } else {
                    // The pending scopes are copied and the set is cleared before composing. Any
                    // scope invalidated while this pass runs therefore stays queued for the next
                    // pass instead of being lost.
                    HashSet scopes = new HashSet(invalidations);
                    invalidations.clear();
                    composer.recompose(scopes);
                }
            } catch (Throwable failure) {
                // A failed pass sends onAbandoned to whatever it remembered and drops its other
                // queued events; the exception is then rethrown unchanged.
                abandonPass();
                throw failure;
            } finally {
                composing = false;
                // The previous snapshot is restored on both success and failure, so the caller's
                // snapshot is current again before apply.
                Snapshot.restoreCurrent(previous);
            }
            // The pass's state writes become visible only here. check throws if the apply failed,
            // and in that case no remember events are sent.
            snapshot.apply().check();
        } finally {
            snapshot.dispose();
        }
        // Events are sent only after a successful apply. This guarantees that onRemembered and
        // side effects see the pass as having taken effect.
        dispatchRememberEvents();
        applier.onEndChanges();
        if (!invalidations.isEmpty()) {
            // States written while composing invalidated scopes; they are composed next.
            parent.invalidate(this);
        }
    }

    /** Runs the content as the root restart scope, so a state read at the top level restarts it. */
    public void composeRoot(Composer composer, int changed) {
        // ROOT_KEY + 1 keys the content's restart group below the root group, which already uses
        // ROOT_KEY.
        composer.startRestartGroup(Composer.ROOT_KEY + 1);
        // Bit 0 of changed forces the body to run; otherwise (changed & 3) != 2 tells the composer
        // that skipping is not allowed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A block is given to the root scope so it can be restarted. invalidate climbs to the
        // nearest scope with a block, so a top-level read ends up restarting the whole content.
        composer.endRestartGroup().block = new RuntimeLambda(6, this);
    }

    // ---- observations

    public void recordRead(Object state) {
        // A read made outside any restart scope, for example in a side effect, is not recorded and
        // so never triggers recomposition.
        RestartScope scope = composer.currentScope();
        if (scope == null) {
            return;
        }
        scope.recordRead(state);
        ReaderKind.record(state, ReaderKind.COMPOSITION);
        // For a derived state, each dependency is mapped to the derived state. A write to a
        // dependency then reaches the scopes that read the derived value.
        if (state instanceof DerivedState) {
            // A derived value changes when what it was derived from changes.
            for (Object dependency : ((DerivedState) state).dependencies()) {
                addEntry(derivedObservations, dependency, state);
                ReaderKind.record(dependency, ReaderKind.COMPOSITION);
            }
        }
    }

    /**
     * Keeps a set of values per key and creates the set on first use; adding the same value twice
     * has no effect.
     */
    private static void addEntry(Table map, Object key, Object value) {
        HashSet values = (HashSet) map.get(key);
        if (values == null) {
            values = new HashSet();
            map.put(key, values);
        }
        values.add(value);
    }

    public void addObservation(Object state, RestartScope scope) {
        addEntry(observations, state, scope);
    }

    public void removeObservation(Object state, RestartScope scope) {
        MathUtils.removeEntry(observations, state, scope);
    }

    /** Invalidates the scopes that read any of the changed states; true when there were some. */
    public boolean invalidateStates(Set changed) {
        boolean any = false;
        for (Object state : changed) {
            any |= invalidateReaders(state);
            // The readers of a derived state computed from the state read it too.
            HashSet derived = (HashSet) derivedObservations.get(state);
            if (derived != null) {
                // The set is copied before the loop, so the invalidations it causes cannot disturb
                // the iteration.
                for (Object derivedState : new ArrayList(derived)) {
                    any |= invalidateReaders(derivedState);
                }
            }
        }
        return any;
    }

    private boolean invalidateReaders(Object state) {
        boolean any = false;
        HashSet scopes = (HashSet) observations.get(state);
        if (scopes != null) {
            for (Object scope : new ArrayList(scopes)) {
                invalidate((RestartScope) scope, state);
                any = true;
            }
        }
        return any;
    }

    /**
     * Schedules scope for recomposition. A scope without a block cannot be restarted on its own, so
     * the nearest enclosing scope that has one is taken instead.
     */
    public void invalidate(RestartScope scope, Object instance) {
        // Scopes that have been released, and compositions that have been disposed, ignore
        // invalidations.
        if (scope.released || disposed) {
            return;
        }
        RestartScope target = scope;
        // Walks up the ancestors until it finds a scope with a block. For example, a scope without
        // a block whose parent group has no scope and whose grandparent's scope has a block is
        // replaced by that grandparent's scope.
        for (CompositionGroup at = scope.group.parent; target.block == null && at != null; at = at.parent) {
            if (at.scope != null && at.scope.block != null) {
                target = at.scope;
            }
        }
        // If no ancestor can restart, the invalidation is dropped silently.
        if (target.block == null) {
            return;
        }
        // Marks the scope's default values for recomputation as well, when the scope holds
        // defaults.
        if (target.defaultsInScope) {
            target.defaultsInvalid = true;
        }
        invalidations.add(target);
        // During a pass the parent is not asked directly; compose asks it once at the end if
        // anything is still queued.
        if (!composing) {
            parent.invalidate(this);
        }
    }

    /** Invalidates every scope, so nothing is skipped: the locals from the parent changed. */
    public void invalidateAll() {
        invalidateGroup(root);
    }

    public void invalidateGroup(CompositionGroup group) {
        if (group.scope != null && group.scope.block != null) {
            // Only scopes with a block are queued directly. Scopes without one are reached through
            // their descendants, or through invalidate climbing to an ancestor.
            invalidate(group.scope, null);
        }
        for (int i = 0; i < group.children.size(); i++) {
            invalidateGroup((CompositionGroup) group.children.get(i));
        }
    }

    // ---- remember events

    public void remembering(RememberObserver observer) {
        rememberingList.add(observer);
    }

    public void forgetting(RememberObserver observer) {
        // Remembered and forgotten in the same pass: it never took effect.
        if (!rememberingList.remove(observer)) {
            forgettingList.add(observer);
        }
    }

    public void releasing(NodeLifecycleCallback node) {
        releasingList.add(node);
    }

    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    public void dispatchRememberEvents() {
        // Each list is copied and cleared before any callback runs, so events queued by the
        // callbacks wait for the next dispatch.
        ArrayList forgotten = new ArrayList(forgettingList);
        ArrayList remembered = new ArrayList(rememberingList);
        ArrayList effects = new ArrayList(sideEffects);
        ArrayList released = new ArrayList(releasingList);
        forgettingList.clear();
        rememberingList.clear();
        sideEffects.clear();
        releasingList.clear();
        leavingHolders = null;
        // Forgotten observers are told in reverse order of queuing, and before any release or
        // remember, so later values go before the earlier values they may depend on.
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            ((RememberObserver) forgotten.get(i)).onForgotten();
        }
        for (int i = released.size() - 1; i >= 0; i--) {
            ((NodeLifecycleCallback) released.get(i)).onRelease();
        }
        // Remembered observers are told in the order they were remembered, and side effects run
        // last, once everything is in place.
        for (int i = 0; i < remembered.size(); i++) {
            ((RememberObserver) remembered.get(i)).onRemembered();
        }
        for (int i = 0; i < effects.size(); i++) {
            ((Function0) effects.get(i)).invoke();
        }
    }

    /** A pass that failed took no effect: what it remembered is abandoned. */
    public void abandonPass() {
        // Only values remembered in the pass are told; values forgotten in it stay in the
        // composition, because the pass took no effect.
        ArrayList abandoned = new ArrayList(rememberingList);
        rememberingList.clear();
        forgettingList.clear();
        sideEffects.clear();
        releasingList.clear();
        leavingHolders = null;
        for (int i = 0; i < abandoned.size(); i++) {
            ((RememberObserver) abandoned.get(i)).onAbandoned();
        }
    }

    /** Every slot value of the composition, nodes included. */
    public ArrayList getItems() {
        ArrayList items = new ArrayList();
        root.collectSlots(items);
        return items;
    }

    /** Removes the content: its nodes leave the tree and its remembered values are forgotten. */
    public void dispose() {
        if (disposed) {
            return;
        }
        // Top-level groups are forgotten last first, matching the reverse order in which forgotten
        // values are told.
        for (int i = root.children.size() - 1; i >= 0; i--) {
            composer.forgetGroup((CompositionGroup) root.children.get(i));
        }
        root.children.clear();
        root.slots.clear();
        root.nodeCount = 0;
        invalidations.clear();
        observations.clear();
        derivedObservations.clear();
        disposed = true;
        // The applier is reset only after the groups have been forgotten. dispatchRememberEvents
        // then sends every queued event before the parent drops the composition.
        applier.reset();
        dispatchRememberEvents();
        parent.unregisterComposition(this);
    }
}
