package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The work CoroutineTask variant 23 hands to the IO dispatcher: the per-segment value series of a
 * track buffer that is too large to compute during composition. Variant 19 is the only body any
 * caller creates; it has no suspension point, so it returns the series at once.
 */
public final class LookupBlock extends SuspendLambda implements Function2 {
    /** The TrackBuffer whose points are read. */
    public final Object source;
    /** The SessionSummary2 that picks the series (speeds or accuracies). */
    public final Object key;
    public final int variant;
    public int label;

    public LookupBlock(Object source, Object key, Continuation completion, int variant) {
        super(2, completion);
        this.source = source;
        this.key = key;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LookupBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LookupBlock(source, key, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return ChartPathUtils.getSeriesRanges((TrackBuffer) source, (SessionSummary2) key);
    }
}
