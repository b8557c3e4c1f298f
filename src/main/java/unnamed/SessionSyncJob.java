/*
 * Runs one of two coroutine bodies chosen by nState. Mode 0 launches a SuspendTask for a picked
 * Uri in the given scope and then calls a completion callback. Mode 1 takes a session id and
 * either syncs the active session through SessionSupport or restores a saved session from
 * SessionStore's SharedPreferences into the start, origin, stake index, session id and rule
 * states. The shared fields key, owner, primary, secondary and extra hold different types per
 * mode, so create and invokeSuspend cast them according to nState.
 */
package unnamed;

import kotlin.ResultKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class SessionSyncJob extends SuspendLambda implements Function2 {

    // 0: handles a picked URI, 1: restores or syncs the stored session
    public final int nState;
    /**
     * Holds a Uri in mode 0 and a Long session id in mode 1; when it is null, invokeSuspend does
     * nothing and returns Unit.
     */
    public final Comparable key;
    /**
     * Holds the Function0 completion callback in mode 0 and the SessionStore in mode 1.
     */
    public final Object owner;
    /**
     * Holds the CoroutineScope in mode 0 and the start-point MutableState in mode 1.
     */
    public final Object primary;
    /**
     * Holds the TextFormatter in mode 0 and the origin-point MutableState in mode 1.
     */
    public final Object secondary;
    /**
     * Holds the Context in mode 0 and the stake-index IntState in mode 1.
     */
    public final Object extra;
    public final MutableState ruleState;
    public final MutableState sessionIdState;

    /**
     * Builds a mode-0 job; the second constructor builds mode 1.
     */
    public SessionSyncJob(Uri uri, Function0 onDone, CoroutineScope scope, TextFormatter handler, Context context, MutableState ruleState, MutableState sessionIdState, Continuation continuation) {
        super(2, continuation);
        this.nState = 0;
        this.key = uri;
        this.owner = onDone;
        this.primary = scope;
        this.secondary = handler;
        this.extra = context;
        this.ruleState = ruleState;
        this.sessionIdState = sessionIdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = nState;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutinescope = (CoroutineScope)obj;
        Continuation continuation = (Continuation)obj2;
        // Both branches do the same work: build a fresh job bound to the continuation, run its
        // body directly with Unit, and return Unit, since the body has no suspension point.
        switch (i)  {
            case 0 : {
                ((SessionSyncJob)create(continuation, coroutinescope)).invokeSuspend(unit);
                return unit;
            }

            default : {
                ((SessionSyncJob)create(continuation, coroutinescope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the captured values into a new job of the same mode, casting each shared field
        // back to the type that mode stored in it.
        switch (nState) {
            case 0 : {
                return new SessionSyncJob((Uri)key, (Function0)owner, (CoroutineScope)primary, (TextFormatter)secondary, (Context)extra, ruleState, sessionIdState, continuation);
            }

            default : {
                Long long1 = (Long)key;
                SessionStore sessionstore = (SessionStore)owner;
                MutableState startState = (MutableState)primary;
                MutableState originState = (MutableState)secondary;
                IntState stakeIndexState = (IntState)extra;
                // The mode-1 constructor takes ruleState and sessionIdState before the three
                // position states, so the argument order differs from the field order.
                return new SessionSyncJob(long1, sessionstore, ruleState, sessionIdState, startState, originState, stakeIndexState, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = nState;
        Comparable comparable = key;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Rethrows if the result passed in is a failure, before any work starts.
                ResultKt.throwOnFailure(obj);
                Uri uri = (Uri)comparable;
                if (uri != null) {
                    Function0 onDone = (Function0)owner;
                    CoroutineScope scope = (CoroutineScope)primary;
                    TextFormatter handler = (TextFormatter)secondary;
                    Context context = (Context)extra;
                    // The launched task is not awaited, so onDone runs right after the launch,
                    // usually before the task has finished.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(handler, context, uri, ruleState, sessionIdState, null, 11));
                    onDone.invoke();
                }
                return unit;
            }
            default : {
                ResultKt.throwOnFailure(obj);
                Long long1 = (Long)comparable;
                if (long1 != null) {
                    long l1 = long1.longValue();
                    SamplingRule currentRule = (SamplingRule)ruleState.getValue();
                    // With a rule already active, a sync runs only when no id is stored or the
                    // stored id differs; for example, stored 5 and incoming 7 syncs, while stored
                    // 7 and incoming 7 does nothing.
                    if (currentRule != null) {
                        Long storedId = (Long)sessionIdState.getValue();
                        if (storedId == null || storedId.longValue() != l1) {
                            SessionStore sessionstore1 = (SessionStore)owner;
                            SessionSupport.syncSession(sessionstore1, ruleState, (MutableState)primary, (MutableState)secondary, (IntState)extra, sessionIdState);
                        }
                    } else {
                        // With no active rule, this tries to restore a session saved under the
                        // same id.
                        SharedPreferences prefs = ((SessionStore)owner).prefs;
                        SessionState sessionstate;
                        // Only a session saved under this id is restored
                        if (prefs.getLong("session_id", -1L) != l1) {
                            sessionstate = null;
                        } else {
                            String method = prefs.getString("method", null);
                            SamplingRule storedRule;
                            if (method != null) {
                                // The hash switch narrows the stored method name, and equals then
                                // confirms it; an unknown name or a hash match with different text
                                // gives a null rule and no restore.
                                switch (method.hashCode()) {
                                    case -1936217170:
                                        if (method.equals("every_meters")) {
                                            // Doubles are stored as raw long bits; a missing key
                                            // gives bits 0, which decodes to 0.0.
                                            storedRule = new EveryMeters(Double.longBitsToDouble(prefs.getLong("method_value_bits", 0L)));
                                        } else {
                                            storedRule = null;
                                        }
                                        break;

                                    case 106437344:
                                        if (method.equals("parts")) {
                                            // A missing part count defaults to 0.
                                            storedRule = new PartsMethod(prefs.getInt("method_parts", 0));
                                        } else {
                                            storedRule = null;
                                        }
                                        break;

                                    case 370595883:
                                        if (method.equals("desired_length")) {
                                            storedRule = new DesiredLengthMethod(Double.longBitsToDouble(prefs.getLong("method_value_bits", 0L)));
                                        } else {
                                            storedRule = null;
                                        }
                                        break;

                                    default:
                                        storedRule = null;
                                        break;
                                }
                            } else {
                                storedRule = null;
                            }
                            if (storedRule == null) {
                                sessionstate = null;
                            } else {
                                // Each point is read through Prefs.readPoint using a presence key
                                // and two bit keys; a missing stake index defaults to 0.
                                sessionstate = new SessionState(l1, storedRule,
                                        Prefs.readPoint(prefs, "start_present", "start_latitude_bits", "start_longitude_bits"),
                                        Prefs.readPoint(prefs, "origin_present", "origin_latitude_bits", "origin_longitude_bits"),
                                        prefs.getInt("stake_index", 0));
                            }
                        }
                        // ruleState is written last, so when it becomes non-null the other states
                        // already hold the restored values; a later run with a rule present then
                        // takes the sync branch instead.
                        if (sessionstate != null) {
                            ((MutableState)primary).setValue(sessionstate.start);
                            ((MutableState)secondary).setValue(sessionstate.origin);
                            ((IntState)extra).setIntValue(sessionstate.stakeIndex);
                            sessionIdState.setValue(Long.valueOf(l1));
                            ruleState.setValue(sessionstate.rule);
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds a mode-1 job; the position states go into the shared primary, secondary and extra
     * fields.
     */
    public SessionSyncJob(Long sessionId, SessionStore store, MutableState ruleState, MutableState sessionIdState, MutableState startState, MutableState originState, IntState stakeIndexState, Continuation continuation) {
        super(2, continuation);
        nState = 1;
        key = sessionId;
        owner = store;
        this.ruleState = ruleState;
        this.sessionIdState = sessionIdState;
        primary = startState;
        secondary = originState;
        extra = stakeIndexState;
    }
}
