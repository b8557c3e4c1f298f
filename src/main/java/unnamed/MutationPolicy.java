/*
 * equivalent decides whether a write counts as a change, and merge settles two snapshots that both
 * wrote.
 */
package unnamed;

/**
 * Decides when a new value of a state counts as a change, and how two snapshots that wrote the
 * same state are reconciled.
 */
public interface MutationPolicy extends ln1 {
    boolean equivalent(Object a, Object b);

    /** The value to keep when both snapshots wrote; null means the writes conflict. */
    default Object merge(Object previous, Object current, Object applied) {
        // Returning null for every input means that, unless a policy overrides merge, any
        // two-sided write is a conflict.
        return null;
    }
}
