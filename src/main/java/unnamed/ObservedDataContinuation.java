/*
 * Holds the spilled locals and resume label of MotionSteps.animate; on resumption it stores the
 * result, sets the label's sign bit to mark a resume, and re-enters animate with this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ObservedDataContinuation extends ContinuationImpl {
    /**
     * The L$ and F$ fields keep animate's locals alive across suspension.
     */
    public Function2 L$0;
    public TargetBasedAnimation L$1;
    public Ref.LongRef L$2;
    public AnimationState L$3;
    public ScrollTarget L$4;
    public float F$0;
    public Object result;
    public int label;

    public ObservedDataContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MotionSteps.animate(null, 0L, 0, null, this);
    }
}
