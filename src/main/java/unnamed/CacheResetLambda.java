/*
 * A two-argument suspend lambda that, when run, takes the SmoothingInput it was created with and
 * calls dispatchNestedScroll on that input's axis, passing the axis's current drag state, the
 * captured key and 1. invoke first builds a fresh copy through create, which keeps the same key
 * and stores the input in state. It then runs invokeSuspend on that copy directly and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheResetLambda extends SuspendLambda implements Function2 {
    public Object state;
    public final long key;

    public CacheResetLambda(long key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SmoothingInput input = (SmoothingInput) obj;
        CacheResetLambda lambda = (CacheResetLambda) create((Continuation) obj2, input);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object state) {
        CacheResetLambda lambda = new CacheResetLambda(key, continuation);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MapAxisState mapAxisState = ((SmoothingInput) state).axis;
        mapAxisState.dispatchNestedScroll(mapAxisState.getDragState(), key, 1);
        return Unit.INSTANCE;
    }
}
