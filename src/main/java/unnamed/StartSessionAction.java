/*
 * Runs as a two-step suspending task: it reads the three clocks, awaits the repository's new
 * session row, then awaits startSession on that row's id, and returns Unit. label records the step
 * reached, so a resume after either suspension carries on at the next step with the awaited value
 * in result. The arguments live in final fields, and create copies them into each fresh run.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The task that starts a recording (ServiceBinder.tryStartSession runs it through
 * RecordingSession.startTask): it opens a session row starting now, anchored to this boot's
 * realtime, with the route it walks if it walks one and the GNSS correction in force (its shift
 * and where and when it was measured; the points are recorded shifted by it), and starts
 * recording into it.
 */
public final class StartSessionAction extends SuspendLambda implements Function1 {
    public final RecordingSession session;
    /** Store every fix, not only those that moved far enough. */
    public final boolean fast;
    /** The walked route's name and stops (RouteTarget); no name and no stops for a plain recording. */
    public final String routeName;
    public final List stops;
    /** The correction the tracker applies now, or null. */
    public final PersistedOffset correction;
    /**
     * 0 before the first step, 1 while storeRecord is awaited, 2 while startSession is awaited.
     */
    public int label;

    public StartSessionAction(RecordingSession session, boolean fast, Continuation completion) {
        // A plain recording has no route name, an empty stop list and no correction.
        this(session, fast, null, CollectionsKt.emptyList(), null, completion);
    }

    public StartSessionAction(RecordingSession session, boolean fast, String routeName, List stops, PersistedOffset correction, Continuation completion) {
        super(1, completion);
        this.session = session;
        this.fast = fast;
        this.routeName = routeName;
        this.stops = stops;
        this.correction = correction;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each invoke runs a fresh copy that starts at label 0.
        return new StartSessionAction(this.session, this.fast, this.routeName, this.stops, this.correction, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((StartSessionAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RecordingSession session = this.session;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so that a suspended storeRecord resumes into case 1 with
                // the row id as result.
                this.label = 1;
                // The wall-clock start, the nanosecond clock and the ticker's count are read
                // together, right before the row is stored.
                long startedAt = ((Number) session.getWallClock().invoke()).longValue();
                long realtime = ((Number) session.getNanoClock().invoke()).longValue();
                int bootCount = ((Number) session.getTicker().invoke()).intValue();
                // A session with no route has no name (an empty one reads as none).
                result = session.repository.storeRecord(startedAt, this.routeName != null ? this.routeName : "", this.stops, this.correction,
                        Long.valueOf(realtime), Integer.valueOf(bootCount), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the session row is open
            case 1: {
                // A failed storeRecord throws here; otherwise result is the new row's id, as a
                // Number.
                ResultKt.throwOnFailure(result);
                this.label = 2;
                // When startSession finishes at once, its result is ignored and Unit is returned;
                // otherwise the resume lands in case 2.
                Object started = session.startSession(((Number) result).longValue(), this.fast, this);
                if (started == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
