package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The scope of one restartable composable call. It remembers the states the call read; when one of
 * them changes the scope is invalidated, and the next recomposition calls block, which calls the
 * function again with the same arguments, starting at this scope's group.
 */
public final class RestartScope implements Token, GroupKey {
    public final CompositionHandle owner;
    public CompositionGroup group;
    /** Function2 (Composer, Integer changed): set by the caller after endRestartGroup. */
    public Function2 block;
    /** Invalidated and waiting to be composed again. */
    public boolean requiresRecompose;
    /** The last composition of this group skipped the body, so the reads it made before still stand. */
    public boolean skipped;
    /** Default parameter values were computed in this scope. */
    public boolean defaultsInScope;
    /** Invalidated after computing defaults: the next run computes them again. */
    public boolean defaultsInvalid;
    /** The group was removed; invalidating it does nothing. */
    public boolean released;
    /** Counts the runs of the body; each read is stamped with the run that made it. */
    public int token;
    /** State read -> token of the run that last read it. */
    public final HashMap reads = new HashMap();

    public RestartScope(CompositionHandle owner, CompositionGroup group) {
        this.owner = owner;
        this.group = group;
    }

    public void invalidate() {
        owner.invalidate(this, null);
    }

    public void recordRead(Object state) {
        if (reads.put(state, token) == null) {
            owner.addObservation(state, this);
        }
    }

    /** Drops the reads that the last run no longer made. */
    public void dropStaleReads() {
        Iterator iterator = reads.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((Integer) entry.getValue()) != token) {
                owner.removeObservation(entry.getKey(), this);
                iterator.remove();
            }
        }
    }

    public void release() {
        released = true;
        for (Object state : reads.keySet()) {
            owner.removeObservation(state, this);
        }
        reads.clear();
        owner.invalidations.remove(this);
    }

    /** Runs the function again; bit 0 of the changed flags tells it that it was restarted. */
    public void compose(Composer composer) {
        block.invoke(composer, 1);
    }
}
