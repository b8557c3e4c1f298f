package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a captured suspend task with the scope this lambda is started in as its receiver, and gives
 * back what the task returns (CoroutineStateMachine kind 16 runs it in coroutineScope).
 */
public final class ScopedTaskLambda extends SuspendLambda implements Function2 {
    public final Object task;
    public final int variant;
    public Object scope;
    public int label;

    public ScopedTaskLambda(Object task, Continuation completion, int variant) {
        super(2, completion);
        this.task = task;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopedTaskLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ScopedTaskLambda lambda = new ScopedTaskLambda(task, completion, variant);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                return ((Function2) task).invoke(scope, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
