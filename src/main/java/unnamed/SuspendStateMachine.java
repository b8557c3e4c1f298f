/*
 * Continuation frame for the suspend function StateDriver.drive. state keeps the StateSnapshot
 * across a suspension, label marks the resume point, and invokeSuspend re-enters drive with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public StateSnapshot state;
    public Object result;
    public int label;
    public final StateDriver owner;

    public SuspendStateMachine(StateDriver stateDriver, Continuation continuation) {
        super(continuation);
        this.owner = stateDriver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // High bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.drive(this);
    }
}
