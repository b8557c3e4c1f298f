/*
 * A concrete operation fixes its two argument counts once, through the constructor, and does its
 * work in apply. apply receives every collaborator, so the operation keeps no other state.
 */
package unnamed;

/**
 * One operation of a change list, as the composer records it to apply later: how many int and
 * object arguments it takes (a set bit of defaultMask leaves that count at 0: 1 the ints, 2 the
 * objects), and what it does, with its arguments (SelectionInfo of kind 1), to the node tree
 * (Scope, the applier), the slots (Stack) and the remembered values (Cursor2).
 */
public abstract class StackAction {
    public final int ints;
    public final int objects;

    public StackAction(int ints, int objects, int defaultMask) {
        // Example: StackAction(2, 1, 1) keeps ints 0 and objects 1; mask 3 zeroes both.
        this.ints = (defaultMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultMask & 2) != 0 ? 0 : objects;
    }

    public abstract void apply(SelectionInfo args, Scope applier, Stack slots, Cursor2 rememberManager, Args errorContext);
}
