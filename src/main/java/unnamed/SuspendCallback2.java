/*
 * Continuation frame for SuspendHelpers.awaitFirst. On resume it stores the result, sets the top
 * bit of label to mark the frame as resumed, and re-enters awaitFirst with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallback2 extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitFirst(null, this);
    }

    public SuspendCallback2(Continuation valueHolder) {
        super(valueHolder);
    }
}
