/*
 * Frame for a suspending Resumer call. invokeSuspend stores the resume value and sets label's sign
 * bit to mark a resumption, then re-enters owner.resume with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation4 extends ContinuationImpl {
    public Object data;
    public Object result;
    public int label;
    public final Resumer owner;

    public ResumableContinuation4(Resumer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
