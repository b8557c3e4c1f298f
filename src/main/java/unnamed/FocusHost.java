/*
 * Holds a single focus target, fixed at construction, as the entry point to its tree.
 */
package unnamed;

/**
 * A part that holds a focus tree through its top target; FunctionAdapter 5 finds the target of
 * that tree that has the focus.
 */
public final class FocusHost {
    public final FocusTarget target;

    public FocusHost(FocusTarget target) {
        this.target = target;
    }
}
