/*
 * Dispatches a two-argument click by kind. Kind 19 forwards the click's first argument and the
 * stored state to the stored Function2; every other kind stores first into the state. The second
 * click argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A click of the route and contour panel over two of its values, by kind (Function2 click slot,
 * whose arguments it does not read, but 19's). 19: the line's rename: onRename (first) is handed the
 * name typed (the click's first argument) and the info state (second). 20: the preview's header: the preview's state
 * (second) takes the preview's distance (first).
 */
public final class PairAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value, Object ignored) {
        // The cast runs before the switch, so second must be a MutableValue for every kind,
        // including 19, or a ClassCastException follows.
        MutableValue state = (MutableValue) this.second;
        switch (this.kind) {
            case 19:
                ((Function2) this.first).invoke(value, state);
                break;
            // Any kind other than 19 lands here, 20 included.
            default:
                state.setValue(this.first);
                break;
        }
        return Unit.INSTANCE;
    }
}
