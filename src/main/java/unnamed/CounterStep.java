/*
 * Moves an integer state one step away from a captured value and then reapplies session state. get
 * writes delta minus one or delta plus one into listState, as chosen by caseIndex. It then passes
 * maxDelta, minDelta, the three StateHolders and listState to SessionControls.applyState. The
 * written value comes from delta, fixed at construction, and not from listState's current value.
 */
package unnamed;

import kotlin.Unit;

public final class CounterStep implements Supplier {
    public final int caseIndex;
    public final int delta;
    public final CacheTimer listState;
    public final Long maxDelta;
    public final SessionStore minDelta;
    public final StateHolder payload$delegate;
    public final StateHolder rideStartAtMillis$delegate;
    public final StateHolder rideStopAtMillis$delegate;

    public CounterStep(int i, CacheTimer listState2, Long valueOf, SessionStore mutableStateScope, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, int i2) {
        this.caseIndex = i2;
        this.delta = i;
        this.listState = listState2;
        this.maxDelta = valueOf;
        this.minDelta = mutableStateScope;
        this.payload$delegate = mutableState;
        this.rideStartAtMillis$delegate = mutableState2;
        this.rideStopAtMillis$delegate = mutableState3;
    }

    @Override
    public final Object get() {
        // Case 0 steps down and every other caseIndex steps up: with delta 5, case 0 stores 4 and
        // case 1 stores 6, and calling get twice stores the same number again.
        switch (this.caseIndex) {
            case 0:
                this.listState.setIntValue(this.delta - 1);
                SessionControls.applyState(this.maxDelta, this.minDelta, this.payload$delegate, this.rideStartAtMillis$delegate, this.rideStopAtMillis$delegate, this.listState);
                return Unit.INSTANCE;
            default:
                this.listState.setIntValue(this.delta + 1);
                SessionControls.applyState(this.maxDelta, this.minDelta, this.payload$delegate, this.rideStartAtMillis$delegate, this.rideStopAtMillis$delegate, this.listState);
                return Unit.INSTANCE;
        }
    }
}
