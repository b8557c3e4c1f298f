/*
 * Continuation frame for Worker.run. It keeps the suspended call's values in public fields, and
 * when resumed it stores the result and calls run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public String name;
    public final Worker owner;
    public int total;
    public Object result;
    public int resultState;
    public int index;
    public String[] names;
    public Session session;

    public ContinuationState(Worker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; any lower bits already in resultState are kept.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.run(null, 0, this);
    }
}
