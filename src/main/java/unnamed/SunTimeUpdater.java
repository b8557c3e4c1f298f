/*
 * Runs as a coroutine that rewrites a state with the current instant every minute, driven by a
 * hand-written state machine on label. The first update comes one tick after start, not at start.
 * Delay suspends, and each resume re-enters invokeSuspend with label 1.
 */
package unnamed;

import java.time.Instant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The effect behind the sun-triggered theme (SunAwareTheme, variant 21): the theme reads whether
 * the sun is below the horizon at a remembered instant, and this moves the instant on once a
 * minute for as long as the place stays the same, so the theme turns within a minute of sunrise
 * and sunset.
 */
public final class SunTimeUpdater extends SuspendLambda implements Function2 {
    /** How often the instant moves on. */
    public static final long TICK_MILLIS = 60_000L;

    public final GeoPoint location;
    public final AnimationStateHolder instant;
    public final int variant;
    public int label;

    public SunTimeUpdater(GeoPoint location, AnimationStateHolder instant, Continuation completion, int variant) {
        super(2, completion);
        this.location = location;
        this.instant = instant;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each start gets a fresh instance with label 0, sharing location and the instant state.
        return new SunTimeUpdater(this.location, this.instant, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SunTimeUpdater) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Label 0 is the first entry: there is nothing to update yet, so control goes
                // straight to the first delay.
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                ((MutableState) this.instant).setValue(Instant.now());
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs until the effect is cancelled (a new place or leaving the composition).
        while (true) {
            // Setting the label before delay makes the resume land in case 1.
            this.label = 1;
            if (DelayKt.delay(TICK_MILLIS, this) == suspended) {
                return suspended;
            }
            ((MutableState) this.instant).setValue(Instant.now());
        }
    }
}
