/*
 * A coroutine body written as a state machine over label: it stamps the clock's reading into
 * timestamp, waits a second, and repeats. invoke makes a fresh copy through create, so every start
 * begins at label 0. Each delay suspends with label 1, and the resume at that label re-enters the
 * same loop. The clock and the timestamp holder are shared with the composable that launched the
 * effect, which reads timestamp to show ages.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The ticking clock of the GNSS cards (variant 1): once a second it reads the time from clock
 * into timestamp, so ages ("fix 4 s old") count up while nothing else changes.
 */
public class ClockEffectLambda extends SuspendLambda implements Function2 {
    public static final long TICK_MILLIS = 1000L;

    public final Function0 clock;
    public final LongStateHolder timestamp;
    public final int variant;
    public int label;

    public ClockEffectLambda(Function0 clock, LongStateHolder timestamp, Continuation completion, int variant) {
        super(2, completion);
        this.clock = clock;
        this.timestamp = timestamp;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClockEffectLambda(this.clock, this.timestamp, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClockEffectLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                // A resume carrying a failure, such as cancellation, throws here and ends the loop
                // for good.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs until the effect leaves the composition, which cancels it at the delay.
        while (true) {
            // The time is written before the first wait, so the value is current as soon as the
            // effect starts. Later writes come about every TICK_MILLIS after that, plus the time
            // each write takes.
            this.timestamp.setLongValue(((Number) this.clock.invoke()).longValue());
            this.label = 1;
            // When delay suspends, the marker is returned and invokeSuspend runs again at label 1
            // on resume. Otherwise the loop simply goes on.
            if (DelayKt.delay(TICK_MILLIS, this) == suspended) {
                return suspended;
            }
        }
    }
}
