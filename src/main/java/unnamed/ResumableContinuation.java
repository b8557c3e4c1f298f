/*
 * A continuation frame for a suspending SearchSession.advance call. Its fields hold the values
 * kept across a suspension, and invokeSuspend stores the resumed result and re-enters advance with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public StateRef stateRef;
    public MapAxisState holder;
    public float progress;
    public final SearchSession owner;

    public ResumableContinuation(SearchSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before advance is re-entered with placeholder arguments and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.advance(null, null, 0.0F, 0.0F, this);
    }
}
