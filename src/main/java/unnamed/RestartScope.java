/*
 * Tracks which states one restartable call read and passes invalidations to its CompositionHandle.
 * recordRead stamps each read with tokenValue and registers the scope with the owner only on its
 * first read of a state. dropStaleReads prunes by token. release unregisters every read and leaves
 * the owner's invalidations. compose reruns the call through block, which the caller must have set
 * before compose runs.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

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
    public int tokenValue;
    /** State read -> token of the run that last read it. */
    public final MutableObjectIntMap trackedValues = new MutableObjectIntMap();
    /** The derived states read, with the value each had then; made at the first such read. */
    public Table dependencies;

    public RestartScope(CompositionHandle owner, CompositionGroup group) {
        this.owner = owner;
        this.group = group;
    }

    public void invalidate() {
        owner.invalidate(this, null);
    }

    public void recordRead(Object state) {
        // known is taken before the set below, so addObservation runs once per state however often
        // the body reads it. A later read only refreshes the stored token.
        boolean known = trackedValues.containsKey(state);
        trackedValues.set(state, tokenValue);
        if (state instanceof DerivedState) {
            if (dependencies == null) {
                dependencies = new Table();
            }
            // The derived value is written at every read, so dependencies holds the value seen at
            // the latest read.
            dependencies.put(state, ((DerivedState) state).value);
        }
        if (!known) {
            owner.addObservation(state, this);
        }
    }

    /**
     * Drops the reads that the last run no longer made: the runtime's own cleanup (DrawLambda 2)
     * over the reads as they stand after this run.
     */
    public void dropStaleReads() {
        new DrawLambda(this, tokenValue, trackedValues).transform(owner);
    }

    public void release() {
        released = true;
        // ReleasedRead returns true for every entry, so removeIf empties trackedValues and
        // unregisters each state from the owner's observations as it goes.
        trackedValues.removeIf(new ReleasedRead(this));
        dependencies = null;
        // Removing the scope from owner.invalidations also drops any invalidation of it that was
        // still pending.
        owner.invalidations.remove(this);
    }

    /** Each read of a released scope leaves its composition's observations. */
    public static final class ReleasedRead implements Function2 {
        public final RestartScope scope;

        public ReleasedRead(RestartScope scope) {
            this.scope = scope;
        }

        @Override
        public Object invoke(Object state, Object token) {
            // Called once per tracked state during removeIf; returning TRUE removes that entry as
            // well.
            scope.owner.removeObservation(state, scope);
            return Boolean.TRUE;
        }
    }

    /** Runs the function again; bit 0 of the changed flags tells it that it was restarted. */
    public void compose(Composer composer) {
        // block is null until the caller assigns it, so compose must come after that assignment.
        block.invoke(composer, 1);
    }
}
