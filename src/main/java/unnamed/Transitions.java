/*
 * Supplies two shared no-op drag callbacks, which are separate instances of NoOp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The callbacks a draggable node has when it is given none for the start (DEFAULT_START, with the
 * scope and the start position) or the end of a drag (DEFAULT_END, with the scope and the
 * velocity): the node launches nothing for them (AnimatedVisibilityScope).
 */
public final class Transitions {
    public static final Function3 DEFAULT_START = new NoOp();
    public static final Function3 DEFAULT_END = new NoOp();

    private Transitions() {
    }

    /** A drag callback that leaves the drag as it is. */
    public static final class NoOp implements Function3 {
        @Override
        public Object invoke(Object scope, Object value, Object continuation) {
            // Returning Unit without touching the continuation means the call completes at once
            // and never suspends.
            return Unit.INSTANCE;
        }
    }
}
