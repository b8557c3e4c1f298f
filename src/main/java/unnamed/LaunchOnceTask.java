/*
 * A coroutine body that runs a handler once and publishes the outcome through observable states.
 * invoke makes a fresh copy bound to the given continuation and runs it at once. The body has no
 * suspension point, so it finishes within that call. States change in a fixed order: busy on, then
 * result, text and count, then the callback, and finally busy off and launched cleared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task LaunchOnceAction launches for a typed text: it runs the handler over the text and the
 * two sources' current values, keeps the result, counts the run, hands the result to the callback
 * and then clears the launched flag so that the next text can launch again.
 */
public final class LaunchOnceTask extends SuspendLambda implements Function2 {
    public final ActionContext context;
    public final ValueSource firstSource;
    public final ValueSource secondSource;
    public final String text;
    public final ActionHandler handler;
    public final Transform callback;
    /** The last result. */
    public final ObservableState state;
    /** How many texts were handled. */
    public final CacheTimer timer;
    public final ObservableState launched;
    /** The text the last result is for. */
    public final ObservableState secondState;
    /** True while the handler runs. */
    public final ObservableState thirdState;

    public LaunchOnceTask(ActionContext context, ValueSource firstSource, ValueSource secondSource, String text, ActionHandler handler, Transform callback, ObservableState state, CacheTimer timer, ObservableState launched, ObservableState secondState, ObservableState thirdState, Continuation continuation) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.text = text;
        this.handler = handler;
        this.callback = callback;
        this.state = state;
        this.timer = timer;
        this.launched = launched;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke runs on a new copy, so one instance can be launched repeatedly without
        // shared coroutine state.
        return ((LaunchOnceTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LaunchOnceTask(context, firstSource, secondSource, text, handler, callback, state, timer, launched, secondState, thirdState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed with is a failure; on the first call it is Unit.
        ResultChecks.throwOnFailure(obj);
        thirdState.setValue(Boolean.TRUE);
        try {
            // The sources are read when the handler starts, not when the task was created.
            Object result = handler.handle(context, text, firstSource.getValue(), secondSource.getValue());
            // state, secondState and the count change only if the handler returns normally. An
            // exception skips them and the callback but still reaches the finally.
            state.setValue(result);
            secondState.setValue(text);
            // The count rises by one per successful run, for example from 2 to 3.
            timer.setIntValue(timer.getIntValue() + 1);
            callback.transform(result);
        } finally {
            thirdState.setValue(Boolean.FALSE);
            launched.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
