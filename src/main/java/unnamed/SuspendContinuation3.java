/*
 * Keeps the continuation state for CellLists.execute, with fields that hold values across a
 * suspension. invokeSuspend stores the resumed result and sets the top bit of flags
 * (Integer.MIN_VALUE). It then calls execute again with this instance, passing null and false for
 * the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Transform transform;
    public boolean secondaryFlag;
    public boolean primaryFlag;
    public androidx.room.RoomDatabase dispatcher;
    public Object result;
    public int flags;

    public SuspendContinuation3(Continuation flowCollector) {
        super(flowCollector);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return CellLists.execute(this, null, null, false, false);
    }
}
