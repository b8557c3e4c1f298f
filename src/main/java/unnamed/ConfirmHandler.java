/*
 * Runs the steps that leave the map after a confirmed question, in a fixed order: hide the dialog
 * held in state, call onEnd, clear picked to null, then call onLeave. The invoke method stores
 * kind but never reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The session map left although a measurement is drawn (kind 16, the question's confirmation): the
 * dialog goes, the measurement ends (onEnd), the picked point is let go (picked) and the map
 * closes (onLeave).
 */
public final class ConfirmHandler implements Function0 {
    public final RouteState state;
    public final Function0 onEnd;
    public final Function0 onLeave;
    public final MutableValue picked;
    public final int kind;

    public ConfirmHandler(RouteState state, Function0 onEnd, Function0 onLeave, MutableValue picked, int kind) {
        this.state = state;
        this.onEnd = onEnd;
        this.onLeave = onLeave;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.dialogVisible.setValue(Boolean.FALSE);
        this.onEnd.invoke();
        // Because picked is cleared before onLeave runs, no point is still held when the map
        // closes.
        this.picked.setValue(null);
        this.onLeave.invoke();
        return Unit.INSTANCE;
    }
}
