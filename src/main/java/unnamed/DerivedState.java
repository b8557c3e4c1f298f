/*
 * getValue recomputes only when no value exists yet, the current snapshot's id differs, or the
 * global change count has moved since the last computation; otherwise it returns the cached value.
 * During a computation this object itself is the read observer passed to Snapshots.observe, so
 * invoke gathers every state the calculation reads into a fresh set that then replaces
 * dependencies.
 */
package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A state whose value is computed from other states (derivedStateOf). The value is kept until a
 * state changes anywhere or the snapshot differs; a composition that reads it also records the
 * states it was computed from, so a change of those recomposes the reader.
 */
public final class DerivedState implements AnimationStateHolder, Function1 {
    public final Function0 calculation;
    public final MutationPolicy policy;
    public Object value;
    public boolean computed;
    public long computedInSnapshot;
    public long computedAtChange;
    public HashSet dependencies = new HashSet();
    public HashSet collecting;

    public DerivedState(Function0 calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    public HashSet dependencies() {
        return dependencies;
    }

    @Override
    public Object getValue() {
        Snapshot snapshot = Snapshots.currentSnapshot();
        Function1 readObserver = snapshot.getReadObserver();
        // A value computed in snapshot 5 is computed again when read from snapshot 6, even if none
        // of its dependencies changed.
        if (!computed || computedInSnapshot != snapshot.getId() || computedAtChange != Snapshots.changeCount) {
            // Read before computing, so a change made during the calculation leaves
            // computedAtChange behind and the next read computes again.
            long changeCount = Snapshots.changeCount;
            collecting = new HashSet();
            Object next = Snapshots.observe(this, null, calculation);
            dependencies = collecting;
            collecting = null;
            // With a policy, an equivalent result keeps the old value object; without one, every
            // computation replaces it.
            if (!computed || policy == null || !policy.equivalent(value, next)) {
                value = next;
            }
            computed = true;
            computedInSnapshot = snapshot.getId();
            computedAtChange = changeCount;
        }
        // The outer reader is told of this state after any computation, whether or not one ran.
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        return value;
    }

    /** The read observer while computing: collects the states the calculation reads. */
    @Override
    public Object invoke(Object state) {
        // Skips reads of this state itself and any read that arrives while no computation is
        // collecting.
        if (collecting != null && state != this) {
            collecting.add(state);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // Shows <not calculated> before the first read instead of a null.
        return "DerivedState(value=" + (computed ? value : "<not calculated>") + ")@" + hashCode();
    }
}
