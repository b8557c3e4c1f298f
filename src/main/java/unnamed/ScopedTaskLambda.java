/*
 * Wraps a two-argument suspend task as a coroutine body. invoke makes a copy bound to the scope
 * and starts it, and the two-label state machine calls the task once, then hands back its result
 * when resumed. kind is carried into each copy.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A block run in a coroutine scope: kind 0 runs the task with that scope as its receiver, so the
 * coroutines the task starts are children of the scope and the block ends when they all have.
 */
public final class ScopedTaskLambda extends SuspendLambda implements Function2 {
    public final Function2 task;
    public final int kind;
    public Object scope;
    public int label;

    public ScopedTaskLambda(Function2 task, Continuation completion, int kind) {
        super(2, completion);
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke works on a fresh instance, so one lambda can run in several coroutines
        // without sharing label or scope.
        return ((ScopedTaskLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ScopedTaskLambda lambda = new ScopedTaskLambda(this.task, completion, this.kind);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a task that suspends resumes into case
                // 1 instead of running again.
                this.label = 1;
                return this.task.invoke(this.scope, this);
            case 1:
                ResultKt.throwOnFailure(result);
                // The resumed value is the task's result and is returned as is; a failure is
                // thrown first.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
