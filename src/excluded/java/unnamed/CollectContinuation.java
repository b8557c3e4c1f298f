/*
 * Keeps the state of a suspended PointStore.selectPointNames call, namely its last result, its
 * label and the collection and iterator it was walking, and resumes that call by handing itself
 * back.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state of PointStore.selectPointNames.
public final class CollectContinuation
    extends ContinuationImpl
{
    public final PointStore owner;

    public CollectContinuation(PointStore point, Continuation _cont) {
        super(_cont);
        owner = point;
    }

    public Object result;

    public int label;

    public Collection collection;

    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object _that) {
        this.result = _that;
        // Only the sign bit is added here; the lower bits of label stay as they were for the
        // re-entered call.
        this.label |= Integer.MIN_VALUE;
        return owner.selectPointNames(null, this);
    }
}
