/*
 * A three-argument suspend lambda whose body only checks its incoming result. invoke takes the
 * continuation from its third argument, builds a fresh instance with the same variant, runs that
 * instance's body once with Unit, and returns Unit. The body passes the result to
 * CoreUtils.throwOnFailure and then completes with Unit; all three variants take the same steps.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScopedAction extends SuspendLambda implements Function3 {

    @Override
    public Object invokeSuspend(Object result) {

        if(this.variant == 0) {
            CoreUtils.throwOnFailure(result);
        }else if(this.variant == 1) {
            CoreUtils.throwOnFailure(result);
        }else {
            CoreUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects the branch in invoke and invokeSuspend, and is copied into each instance invoke
     * creates.
     */
    public final int variant;

    /**
     * arity is passed through to SuspendLambda; invoke always uses 3, matching Function3.
     */
    public ScopedAction(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * The first two arguments are not read; invokeSuspend is called directly on the calling thread
     * and its return value is dropped in favour of Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        if(variant == 0) {
            Continuation completion = (Continuation) p3;

            ScopedAction sa = new ScopedAction(3, completion, 0);
            sa.invokeSuspend(Unit.INSTANCE);
        }else if(variant == 1) {
            Continuation completion = (Continuation) p3;

            ScopedAction sa = new ScopedAction(3, completion, 1);
            sa.invokeSuspend(Unit.INSTANCE);
        }else {
            Continuation completion = (Continuation) p3;

            ScopedAction sa = new ScopedAction(3, completion, 2);
            sa.invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }


}
