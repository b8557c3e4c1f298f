/*
 * Adds no behaviour of its own: it forwards the value, and the policy cast to MutationPolicy, to
 * SnapshotMutableState.
 */
package unnamed;

/**
 * The state a mutable state is saved as (the compiled runtime's name): the saved value in a new
 * snapshot state with the original's policy.
 */
public final class yv1<T> extends SnapshotMutableState<T> {
    public yv1(Object value, ln1 policy) {
        super(value, (MutationPolicy) policy);
    }
}
