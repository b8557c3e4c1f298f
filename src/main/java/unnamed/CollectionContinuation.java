/*
 * Carries ItemProcessor.process across suspensions. Its public fields items, index, count and
 * state are left for process to fill. invokeSuspend records the resumed value, sets the sign bit
 * of label and calls process again with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectionContinuation extends ContinuationImpl {
    public final ItemProcessor coroutine;
    public int count;
    public int index;
    public int label;
    public List items;
    public Object result;
    public ResourceFontKey state;

    public CollectionContinuation(ItemProcessor itemProcessor, Continuation continuation) {
        super(continuation);
        this.coroutine = itemProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.process(this);
    }
}
