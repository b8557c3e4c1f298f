/*
 * Lets a SuspendingTask suspend and resume: invokeSuspend stores the result, marks the label and
 * calls the owner again with this frame, from which the owner reads its label, result and
 * transform.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended call between resumptions: its label, its last result and a saved
 * transform.
 */
public final class SuspendingTaskContinuation extends ContinuationImpl {
    public Transform transform;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingTaskContinuation(SuspendingTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the owner runs, so the owner finds it there.
        this.result = result;
        // Setting the sign bit of the label tells the owner that this is a resumption and not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this, null);
    }
}
