/*
 * One suspend lambda serves eleven jobs, told apart by variant. invokeSuspend dispatches on the
 * variant, hands its continuation to the chosen suspend call, and uses label to know whether it is
 * starting (0) or resuming (1). RECONCILE runs its own three-step state machine in reconcile,
 * keeping latestSession across its two suspending repository calls. The arity given to the
 * constructor is 1 for RESUME_SESSION and 2 for the rest, matching the two invoke overloads: a
 * task called with only a completion, or a block launched with a scope and a completion. create
 * copies service, sessionId, job and variant into a fresh instance for each run, so label and
 * latestSession belong to that run alone.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import land.vekha.data.VekhaDatabase;
import land.vekha.location.LocationForegroundService;

/**
 * The coroutines of the location service, one per variant: the database startup it waits for, the
 * reconcile that follows it, the observers of the session and the tracker, the idle countdown, the
 * search for a session left open, the resume of one, the finish of one the user ended, and the
 * heading of travel fed with every published fix (FlowEmitter tag 1), and the debug field simulator
 * that a screen handed over (followSimulator).
 * RESUME_SESSION is the block the recording controller runs as a task (a suspend function of no
 * value); the others are launched in the service's scope.
 */
public final class ServiceTask extends SuspendLambda implements Function1, Function2 {
    /**
     * Any value without its own case, AWAIT_SESSION_START among them, falls to the default branch,
     * which joins job.
     */
    public static final int INITIALIZE = 0;
    public static final int RECONCILE_AFTER_INITIALIZATION = 1;
    public static final int OBSERVE_TRACKER = 2;
    public static final int OBSERVE_SESSION = 3;
    public static final int IDLE_COUNTDOWN = 4;
    public static final int RECONCILE = 5;
    public static final int RESUME_SESSION = 6;
    public static final int AWAIT_SESSION_START = 7;
    public static final int FINISH_SESSION = 8;
    public static final int FOLLOW_HEADING = 9;
    public static final int SIMULATE = 10;

    public final LocationForegroundService service;
    /** The session to resume (RESUME_SESSION) or to finish (FINISH_SESSION). */
    public final Long sessionId;
    /** The session start that is waited for (IDLE_COUNTDOWN, AWAIT_SESSION_START). */
    public final Job job;
    public final int variant;
    /** RECONCILE: the newest stored session, between looking it up and checking it is open. */
    public Long latestSession;
    /**
     * 0 before the first step, then the step to resume at: 1 for the single-call variants, 1 or 2
     * inside reconcile. Any other value is rejected as a resume before invoke.
     */
    public int label;

    public ServiceTask(LocationForegroundService service, Long sessionId, Job job, int variant) {
        this(service, sessionId, job, variant, null);
    }

    public ServiceTask(LocationForegroundService service, Long sessionId, Job job, int variant, Continuation completion) {
        // 1 for RESUME_SESSION, which is run with only a completion, and 2 for the others, which
        // are launched with a scope as well. The number has to match the invoke overload the
        // caller uses.
        super(variant == RESUME_SESSION ? 1 : 2, completion);
        this.service = service;
        this.sessionId = sessionId;
        this.job = job;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value (the scope) is not kept, because no variant reads it. A copy needs only the
        // four fixed fields and the new completion.
        return new ServiceTask(this.service, this.sessionId, this.job, this.variant, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call runs a fresh copy from label 0, so one ServiceTask can be invoked again
        // without sharing progress with an earlier run.
        return ((ServiceTask) create((Continuation) completion, (Object) null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        LocationForegroundService service = this.service;
        // Dispatched before the label switch because reconcile has three states of its own, which
        // the shared two-state switch would misread.
        if (this.variant == RECONCILE) {
            return reconcile(result, suspended);
        }
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the call suspends, the resume lands in case 1
                // instead of starting the call again.
                this.label = 1;
                Object outcome;
                switch (this.variant) {
                    case INITIALIZE:
                        outcome = new DatabaseSetupJob(service, 3).run(this);
                        break;
                    case RECONCILE_AFTER_INITIALIZATION:
                        outcome = ServiceStartCoroutineKt.awaitInitializationThenReconcile(service, this);
                        break;
                    case OBSERVE_TRACKER:
                        outcome = ServiceStartCoroutineKt.observeSessionAndAnalytics(service, this);
                        break;
                    case OBSERVE_SESSION:
                        outcome = ServiceStartCoroutineKt.observeSessionState(service, 0, this);
                        break;
                    case IDLE_COUNTDOWN:
                        // Waits on job with the service's IDLE_TIMEOUT_MILLIS, so job must be
                        // non-null here, as it must be for AWAIT_SESSION_START.
                        outcome = IdleTimeoutCoroutineKt.idleTimeoutCoroutine(service, this.job, LocationForegroundService.IDLE_TIMEOUT_MILLIS, this);
                        break;
                    case RESUME_SESSION:
                        // sessionId is unboxed here and in FINISH_SESSION, so both variants need
                        // it set; a null id throws a NullPointerException before any call is made.
                        outcome = service.controller.startSession(this.sessionId.longValue(), false, this);
                        break;
                    case FINISH_SESSION: {
                        // Its time counted up to now; a session shorter than the settings' least
                        // length is dropped while they ask for that; the summary uses the history's
                        // reach radius.
                        SettingsStore store = new SettingsStore(service);
                        SharedPreferences settings = store.preferences;
                        // With the defaults (discard on, distance 15) shortest is 15.0. With
                        // discard off it is null, whatever distance is stored.
                        Double shortest = settings.getBoolean("discard_short_sessions", true)
                                ? Double.valueOf(settings.getInt("min_session_distance_meters", 15)) : null;
                        RecordingSession controller = service.controller;
                        // The end time, the least length, the reach radius and the controller's
                        // nano clock and ticker readings are all taken now, before the call
                        // starts, so they describe this moment even if the call suspends.
                        outcome = VekhaDatabase.Companion.getDatabase(service).trackDao().finishSession(this.sessionId.longValue(),
                                System.currentTimeMillis(), shortest, new HistoryReach(store).invoke().doubleValue(),
                                controller.getNanoClock().invoke(), controller.getTicker().invoke(), this);
                        break;
                    }
                    case FOLLOW_HEADING:
                        // Null values from publishedFixFlow are skipped. The variant stays in
                        // collect for as long as the flow keeps emitting.
                        outcome = FlowKt.filterNotNull(service.tracker.publishedFixFlow).collect(new FlowEmitter(1, service.headingTracker), this);
                        break;
                    case SIMULATE: {
                        // It walks while on with motion or auto start, else stands; each change of
                        // the flags cancels the run before (the run with both off resets the tracker).
                        GnssSimulator simulator = service.simulator;
                        // The second flag is true only while the simulator is enabled and
                        // recording is off. The pair is therefore (true, false), (false, true) or
                        // (false, false), never both true.
                        outcome = FlowKt.collectLatest(SnapshotFlows.snapshotFlow(() -> new Pair(simulator.isRecordingEnabled(),
                                (Boolean) simulator.enabledState.getValue() && !simulator.isRecordingEnabled())),
                                (flags, run) -> LocationTrackerCoroutineKt.locationTrackerCoroutine(service, simulator, (Pair) flags, (Continuation) run), this);
                        break;
                    }
                    default:
                        // join returns once job completes, and its result is only checked for
                        // failure.
                        outcome = this.job.join(this);
                        break;
                }
                // COROUTINE_SUSPENDED goes back to the caller, and this same object is resumed
                // later with the call's result in case 1.
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed call, or a cancelled join, is rethrown here, so the code after the
                // switch runs only when the call succeeded.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when join finished at once and after a resume; it is skipped when the wait
        // failed, since the failure is thrown first.
        if (this.variant == AWAIT_SESSION_START) {
            service.onSessionStartFinished(this.job);
        }
        return Unit.INSTANCE;
    }

    /**
     * The newest session is resumed when it is still open and nothing records or starts: it was
     * left open by a process that died while recording. It waits in pendingSession until
     * permission and the foreground are there.
     */
    public final Object reconcile(Object result, Object suspended) {
        LocationForegroundService service = this.service;
        WeatherRepository2 repository = service.controller.repository;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = repository.getLatestTimestamp(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the lookup finished without suspending
            case 1:
                ResultKt.throwOnFailure(result);
                Long latest = (Long) result;
                // A null lookup means there is no stored session, and an active session means the
                // service is busy; either one ends the task with nothing changed.
                if (latest == null || service.isSessionActive()) {
                    return Unit.INSTANCE;
                }
                // Kept in a field because a local would not survive the suspension of isAvailable.
                this.latestSession = latest;
                this.label = 2;
                result = repository.isAvailable(latest.longValue(), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the check finished without suspending
            case 2:
                ResultKt.throwOnFailure(result);
                // isSessionActive is asked again because a session may have started while
                // isAvailable was suspended.
                if (((Boolean) result).booleanValue() && !service.isSessionActive()) {
                    // Stored before the two calls below, so the id is already in place when they
                    // run.
                    service.foregroundState.pendingSession = this.latestSession;
                    service.requestUiForeground();
                    service.refreshSession();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
