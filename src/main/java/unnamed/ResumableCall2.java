/*
 * Carries suspension state for RouteLoader.fetchRange; on resumption it stores the delivered value
 * in result, sets the top bit of flags and re-enters fetchRange with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCall2 extends ContinuationImpl {
    public int count;
    public int flags;
    public RouteLoader head;
    public int index;
    public int mark;
    public long offset;
    public final RouteLoader owner;
    public Object result;

    public ResumableCall2(RouteLoader routeLoader, Continuation continuation) {
        super(continuation);
        this.owner = routeLoader;
    }

    // resumes the suspended fetch with the delivered result
    @Override
    public final Object invokeSuspend(Object obj) {
        // Only result and flags change here; count, head, index, mark and offset keep whatever
        // values they already hold when fetchRange is called again.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchRange(this);
    }
}
