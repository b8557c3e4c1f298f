/*
 * Sets a FloatStateHolder back to the float it held when this action was constructed, and returns
 * Unit so that it can serve as a Function0 callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss of ComposableEffect's north-up question: the map's turn state goes back to the value
 * it held when the question was put (the action is remembered once, as the dialog opens), so a
 * turn the user made while it was open is undone. Kinds 2 and 3 are the two dialogs' copies.
 */
public final class NumberStateFunction implements Function0 {
    public final FloatStateHolder state;
    public final float openedWith;
    public final int kind;

    public NumberStateFunction(FloatStateHolder state, int kind) {
        this.state = state;
        // The value is captured once, here: if the state reads 90 when the action is built and is
        // later set to 135, invoke writes 90 again.
        this.openedWith = state.getFloatValue();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.state.setFloatValue(this.openedWith);
                return Unit.INSTANCE;
            default:
                this.state.setFloatValue(this.openedWith);
                return Unit.INSTANCE;
        }
    }
}
