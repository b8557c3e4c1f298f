/*
 * Frame that lets ProfileHolder.process resume after suspending: invokeSuspend stores the resumed
 * result in L$0, sets the top bit of label, and calls process again with null and this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl {
    public Object L$0;

    public int label;

    public final ProfileHolder owner;

    public ResumeStateMachine(ProfileHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0Obj) {
        this.L$0 = p0Obj;
        // flag the resumed state before re-entering the suspending call
        this.label = label | 0x80000000;
        return this.owner.process(null, this);
    }
}
