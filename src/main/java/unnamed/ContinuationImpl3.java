/*
 * Continuation for ListenerBroadcaster.dispatchToListeners. Its public fields carry that method's
 * values across a suspension, and resuming stores the result and then re-enters the method with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends ContinuationImpl {
    public FloatRect pending;
    public Object[] items;
    public int index;
    public int count;
    public Object mResult;
    public int mResultState;
    public final ListenerBroadcaster owner;

    public ContinuationImpl3(final ListenerBroadcaster listenerBroadcaster, final Continuation continuation) {
        super(continuation);
        this.owner = listenerBroadcaster;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        mResult = result;
        // Sets the sign bit of the state word so that the re-entered method can tell a resumption
        // apart from a fresh call.
        this.mResultState |= Integer.MIN_VALUE;
        return this.owner.dispatchToListeners(null, this);
    }
}
