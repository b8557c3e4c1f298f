/*
 * A mutable accumulator: the running block writes consumed, and readers see its latest value.
 */
package unnamed;

/**
 * What a scroll block consumed of the pixels it was asked to scroll, kept while the block runs.
 */
public final class ScopeTarget {
    public float consumed;
}
