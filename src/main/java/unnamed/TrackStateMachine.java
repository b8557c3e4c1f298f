/*
 * Frame that lets TrackConfigHolder.process resume after suspending. invokeSuspend stores the
 * result in L$0, sets the top bit of label and calls process again with null, 0L, 0 and this
 * frame. J$0, D$0, D$1 and I$0 are left as they are.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrackStateMachine extends ContinuationImpl {
    public Object L$0;

    public long J$0;

    public double D$0;

    public double D$1;

    public int I$0;

    public int label;

    public final TrackConfigHolder owner;

    public TrackStateMachine(TrackConfigHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0Obj) {
        this.L$0 = p0Obj;
        // flag the resumed state before re-entering the suspending call
        this.label = label | 0x80000000;
        return this.owner.process(null, 0L, 0, this);
    }
}
