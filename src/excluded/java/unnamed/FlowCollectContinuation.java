/*
 * Holds the suspended state of WeatherRepository.insertItems between resumptions, keeping the
 * saved value, collector, item list, iterator and index across each suspension. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of stateFlags, and re-enters
 * insertItems with this object as its continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowCollectContinuation extends ContinuationImpl {
    public long savedValue;
    public Function2 collector;
    public List items;
    public Iterator iterator;
    public int index;
    public Object result;
    public int stateFlags;
    public final WeatherRepository owner;

    public FlowCollectContinuation(WeatherRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.insertItems(0L, null, this);
    }
}
