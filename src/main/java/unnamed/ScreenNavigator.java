/*
 * Pushes and pops entries of a back stack through a BackStackState that must be assigned to the
 * public state field before navigate or popBackStack runs; subclasses supply only createNode.
 */
package unnamed;

import java.util.List;

/**
 * A navigator whose entries stand in the controller's back stack. The controller hands it its
 * state when it is registered; entries are pushed and popped through that state.
 */
public abstract class ScreenNavigator extends Navigator {
    /**
     * Public and mutable; while it is null, state() returns null and both navigation methods throw
     * a NullPointerException.
     */
    public BackStackState state;

    public final BackStackState state() {
        return this.state;
    }

    public abstract Node createNode();

    /** Each entry is pushed in order, so the last one ends on top. */
    public void navigate(List entries, NavigationOptions options) {
        for (Object entry : entries) {
            state().push((LayerEntry) entry);
        }
    }

    /** The entry and everything above it leave the back stack. */
    public void popBackStack(LayerEntry entry, boolean saveState) {
        state().pop(entry, saveState);
    }
}
