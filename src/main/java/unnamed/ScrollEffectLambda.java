/*
 * Runs as a one-shot coroutine body. create copies the captured list state and target into a fresh
 * instance, invoke starts that instance, and invokeSuspend does the work without suspending. The
 * request flag is read, and the list jumps and the flag is cleared only when the flag is true. A
 * later run therefore sees false and leaves the scroll where the user put it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The GNSS screen's answer to a request to show its signal quality section (variant 0): when
 * SettingsFlags.enabledState asks for it, the dashboard is scrolled so that item target (the
 * section's title, which comes later when there is a fix) is first, and the request is cleared.
 */
public final class ScrollEffectLambda extends SuspendLambda implements Function2 {
    public final LayoutInfo3 position;
    public final int target;
    public final int variant;
    public int label;

    public ScrollEffectLambda(LayoutInfo3 position, int target, Continuation completion, int variant) {
        super(2, completion);
        this.position = position;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScrollEffectLambda(this.position, this.target, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollEffectLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so label stays 0; any other value means resume came before
        // invoke.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (Boolean.TRUE.equals(SettingsFlags.enabledState.getValue())) {
            this.position.scrollToItem(this.target, 0);
            SettingsFlags.enabledState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
