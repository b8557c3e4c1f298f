/*
 * Saved frame for a suspending call to StakeContent.resume. Its fields carry the call's progress
 * across suspension, and invokeSuspend calls resume again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContinuationImpl {
    public String label;
    public Transform next;
    public Object result;
    public int state;
    public final StakeContent owner;

    public ResumableContinuation3(StakeContent stakeContent, Continuation continuation) {
        super(continuation);
        this.owner = stakeContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks the call as a resumption, following the Kotlin
        // coroutine convention.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
