package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda that runs its action on the scope it is launched on. Only variant 1 is made;
 * variant 0 (encoding a payload to JSON), whose creator is lost, stays in the remainder under
 * src/excluded.
 */
public final class JsonEncodeAction extends SuspendLambda implements Function2 {
    public final int variant;
    public final Supplier action;

    public JsonEncodeAction(int variant, Continuation continuation, Supplier action) {
        super(2, continuation);
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (variant) {
            default:
                {
                    ((JsonEncodeAction) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int variant = this.variant;
        Supplier action = this.action;
        switch (variant) {
            default:
                return new JsonEncodeAction(1, continuation, action);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            default:
                {
                    // Any other variant just runs the action and discards its result.
                    ResultKt.throwOnFailure(obj);
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
