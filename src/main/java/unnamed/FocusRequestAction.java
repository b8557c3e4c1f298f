/*
 * A visitor for walks such as FocusTraversal's, which go on only on Boolean.TRUE; the shared flag
 * lets the caller read the outcome after the walk ends.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * A hover icon node's look among its descendants before it shows its own icon: a descendant that
 * the pointer is over keeps the icon (its own comes first), so the node may not show its own
 * (allowed is cleared) and the walk stops there.
 */
public final class FocusRequestAction implements Transform {
    public final Ref.BooleanRef allowed;

    public FocusRequestAction(Ref.BooleanRef allowed) {
        this.allowed = allowed;
    }

    @Override
    public final Object transform(Object value) {
        // The first visited node with pendingRelayout set clears the flag and answers FALSE, which
        // ends the walk; every other node lets it continue and leaves the flag as it was.
        if (((FocusableNode) value).pendingRelayout) {
            this.allowed.element = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
