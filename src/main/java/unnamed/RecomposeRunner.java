/*
 * Drives recomposition from snapshot changes on the main thread. Applied changes and invalidations
 * are queued under stateLock. scheduleFrame moves to the main looper and asks Choreographer for
 * one callback. doFrame then drains the queues: it publishes pending global writes, hands the
 * changed states to every known composition and recomposes the invalid ones, repeating for a
 * bounded number of rounds within the frame. Bursts of global writes are merged into one posted
 * apply notification. cancel closes the runner once, disposing its two snapshot observers and
 * cancelling the job its effects run under; after that, new changes and frame requests are
 * dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer: it hears of every applied snapshot change, invalidates the scopes of its
 * compositions that read a changed state, and recomposes those compositions on the next
 * Choreographer frame of the main thread. Writes to the global snapshot are published (apply
 * notifications sent) on the main looper soon after they happen.
 */
public final class RecomposeRunner extends CompositionContext implements Choreographer.FrameCallback {
    /**
     * Held only briefly: recomposing, posting and Choreographer calls all happen after it is
     * released.
     */
    public final Object stateLock = new Object();
    /** The context effects of its compositions run in: main thread dispatcher, frame clock, its job. */
    public final CoroutineContext effectCoroutineContext;
    public final CompletableJob effectJob;
    /**
     * Bound to the main looper whatever thread builds the runner, so everything posted through it
     * runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every composition that has registered and not yet unregistered; each frame hands all changed
     * states to each of them.
     */
    public final ArrayList knownCompositions = new ArrayList();
    /** Compositions with invalidated scopes, waiting for a frame. Guarded by stateLock. */
    public final LinkedHashSet invalidCompositions = new LinkedHashSet();
    /** Sets of changed states applied since the last frame. Guarded by stateLock. */
    public final ArrayList pendingChanges = new ArrayList();
    /**
     * The changed states that compositions read, as the first commit's apply observer (TaggedFunction
     * 25) records them; the next frame hands them to the compositions with the pending changes.
     */
    public final LinkedHashSet snapshotInvalidations = new LinkedHashSet();
    /** Idle while nothing waits for a frame, PendingWork while a recomposition is scheduled, ShutDown once cancelled. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RunState.Idle);
    /**
     * True from the Choreographer request until doFrame starts, so only one callback is
     * outstanding at a time.
     */
    public boolean frameScheduled;
    /**
     * True from posting an apply notification until it runs, which merges a burst of global writes
     * into one post.
     */
    public boolean applyNotificationsScheduled;
    /**
     * Set once by cancel and never cleared.
     */
    public boolean closed;
    public final ObserverRegistration applyObserver;
    public final ObserverRegistration globalWriteObserver;
    /** Why it was closed, once cancel() closed it: a run loop started after that rethrows it. Guarded by stateLock. */
    public Throwable closeCause;
    /** The job of the coroutine run loop (SuspendTask 12, runRecomposeAndApplyChanges) while one runs. Guarded by stateLock. */
    public Job runnerJob;
    /** The run loop's wait for work, parked while there is none (resumed through workContinuation()). Guarded by stateLock. */
    public kotlinx.coroutines.CancellableContinuation workWaiter;
    /** What the list of running recomposers holds of this one. */
    public final RecomposerInfo info = new RecomposerInfo(this);
    /** The recomposers whose run loop runs, in the order they started: a LinkedSet swapped by compareAndSet. */
    public static final MutableStateFlow runningRecomposers = StateFlowKt.MutableStateFlow(LinkedSet.EMPTY);

    /** context must hold the main thread's dispatcher and a FrameClock. */
    public RecomposeRunner(CoroutineContext context) {
        // A child of the context's job when the context has one, so cancelling it stops the
        // effects without cancelling that parent.
        this.effectJob = JobKt.Job((Job) context.get(Job.Key));
        // plus replaces any job in the context with effectJob, so effects launched in this context
        // become its children.
        this.effectCoroutineContext = context.plus(effectJob);
        this.applyObserver = Snapshots.registerApplyObserver(new TaggedFunction(25, this));
        this.globalWriteObserver = Snapshots.registerGlobalWriteObserver(new RuntimeLambda(3, this));
    }

    @Override
    public LocalMap getLocals() {
        return LocalMap.EMPTY;
    }

    @Override
    public RecomposeRunner getRecomposer() {
        return this;
    }

    @Override
    public void registerComposition(CompositionHandle composition) {
        synchronized (stateLock) {
            knownCompositions.add(composition);
        }
    }

    @Override
    public void unregisterComposition(CompositionHandle composition) {
        synchronized (stateLock) {
            // Also removed from the invalid set, so a frame that is already scheduled does not
            // recompose it.
            knownCompositions.remove(composition);
            invalidCompositions.remove(composition);
        }
    }

    @Override
    public void invalidate(CompositionHandle composition) {
        synchronized (stateLock) {
            invalidCompositions.add(composition);
        }
        // Called after the lock is released; scheduleFrame takes the lock itself and may post to
        // the main thread.
        scheduleFrame();
    }

    /** Called by the apply observer, on whatever thread applied the changes. */
    public void onChangesApplied(Set changed) {
        synchronized (stateLock) {
            if (closed) {
                // After cancel, applied changes are dropped and no frame is asked for.
                return;
            }
            // A copy is stored, so later changes to the caller's set do not reach the queue; each
            // applied set stays a separate entry.
            pendingChanges.add(new ArrayList(changed));
        }
        scheduleFrame();
    }

    /** Called for each write to the global snapshot: its changes are published on the main looper. */
    public void onGlobalWrite() {
        synchronized (stateLock) {
            // Example: a hundred writes made before the posted runnable runs lead to one post,
            // because the flag stays set until sendApplyNotifications clears it.
            if (applyNotificationsScheduled || closed) {
                return;
            }
            applyNotificationsScheduled = true;
        }
        handler.post(new RuntimeLambda(4, this));
    }

    public void sendApplyNotifications() {
        synchronized (stateLock) {
            // Cleared before sending, so a write made while notifications go out schedules a fresh
            // post.
            applyNotificationsScheduled = false;
        }
        Snapshots.sendApplyNotifications();
    }

    /** Asks the main thread's Choreographer for a frame, once until it comes. */
    public void scheduleFrame() {
        // Choreographer.getInstance belongs to the calling looper thread, so a request from
        // another thread is reposted to the main looper and retried there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new RuntimeLambda(5, this));
            return;
        }
        synchronized (stateLock) {
            if (frameScheduled || closed) {
                return;
            }
            frameScheduled = true;
            state.setValue(RunState.PendingWork);
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized (stateLock) {
            // Cleared first, so work that arrives during this frame can ask for the next one.
            frameScheduled = false;
        }
        // Publishes the global writes made since the last notification, so the changes they apply
        // are queued before this frame reads the queues.
        Snapshots.sendApplyNotifications();
        // Recomposing writes states, whose changes can invalidate further scopes; those are
        // composed in the same frame, a bounded number of times.
        for (int round = 0; round < 8; round++) {
            invalidateChanged();
            ArrayList toRecompose;
            synchronized (stateLock) {
                // Taken and cleared under the lock, then recomposed without it, so compositions
                // invalidated during recomposition wait for the next round.
                toRecompose = new ArrayList(invalidCompositions);
                invalidCompositions.clear();
            }
            if (toRecompose.isEmpty()) {
                synchronized (stateLock) {
                    if (!frameScheduled) {
                        // Set to Idle only when nothing asked for another frame in the meantime;
                        // otherwise the state stays PendingWork.
                        state.setValue(RunState.Idle);
                    }
                }
                return;
            }
            for (int i = 0; i < toRecompose.size(); i++) {
                ((CompositionHandle) toRecompose.get(i)).recompose();
            }
            // Writes made by recomposition are published so the next round sees them. Example: if
            // A writes a state that B reads, round one recomposes A and round two invalidates and
            // recomposes B.
            Snapshots.sendApplyNotifications();
        }
        // Reached only after eight rounds that all found work; the rest goes to the next frame,
        // which sets Idle if it finds nothing.
        scheduleFrame();
    }

    /** Its compositions as they are now (a copy; the caller holds stateLock). */
    public java.util.List knownCompositions() {
        return new ArrayList(knownCompositions);
    }

    /**
     * Works out the state again (Compose's deriveStateLocked; the caller holds stateLock): shut down
     * once closed, inactive while no run loop runs, else pending work or idle. When there is work
     * and the run loop waits for it, its wait is handed back (to be resumed) and forgotten.
     */
    public kotlinx.coroutines.CancellableContinuation workContinuation() {
        boolean work = !invalidCompositions.isEmpty() || !pendingChanges.isEmpty();
        // Example: not closed, no run loop and one pending change gives InactivePendingWork;
        // closed gives ShutDown whatever is still queued.
        RunState next = closed ? RunState.ShutDown : runnerJob == null ? (work ? RunState.InactivePendingWork : RunState.Inactive)
                : work ? RunState.PendingWork : RunState.Idle;
        state.setValue(next);
        if (next == RunState.PendingWork) {
            // Only PendingWork hands the waiter back, and it is forgotten here so it is resumed
            // once, by the caller after it releases the lock.
            kotlinx.coroutines.CancellableContinuation waiting = workWaiter;
            workWaiter = null;
            return waiting;
        }
        return null;
    }

    /** Hands the changed states to the compositions, which invalidate the scopes that read them. */
    public void invalidateChanged() {
        ArrayList changes;
        ArrayList compositions;
        synchronized (stateLock) {
            // The queues are copied and cleared under the lock; invalidation itself runs outside
            // it.
            changes = new ArrayList(pendingChanges);
            pendingChanges.clear();
            if (!snapshotInvalidations.isEmpty()) {
                // Recorded invalidations join as one more set after the applied ones.
                changes.add(new ArrayList(snapshotInvalidations));
                snapshotInvalidations.clear();
            }
            compositions = new ArrayList(knownCompositions);
        }
        for (int i = 0; i < changes.size(); i++) {
            // Every composition gets every set, so two sets and three compositions make six
            // invalidateStates calls; each set is turned into a HashSet once for fast lookups.
            HashSet changed = new HashSet((ArrayList) changes.get(i));
            for (int j = 0; j < compositions.size(); j++) {
                ((CompositionHandle) compositions.get(j)).invalidateStates(changed);
            }
        }
    }

    /**
     * Under stateLock: what wakes the recomposer once the lock is released, when recorded
     * invalidations wait and no frame is asked for yet (a frame request, invoked with Unit); null
     * when there is nothing to wake it for.
     */
    public Object deriveStateLocked() {
        // No frame request is made while closed, while a frame is already asked for, or when
        // nothing has been recorded.
        if (closed || frameScheduled || snapshotInvalidations.isEmpty()) {
            return null;
        }
        return new RuntimeLambda(7, this);
    }

    /** Stops recomposing: observers are removed and the effects' coroutines cancelled. */
    public void cancel() {
        synchronized (stateLock) {
            // A second cancel returns here, so the observers are disposed and the job cancelled
            // only once.
            if (closed) {
                return;
            }
            closed = true;
            closeCause = new java.util.concurrent.CancellationException("Recomposer was cancelled");
            state.setValue(RunState.ShutDown);
        }
        applyObserver.dispose();
        globalWriteObserver.dispose();
        // Cancels effectJob and its children only; the parent job taken from the context keeps
        // running.
        effectJob.cancel(null);
    }
}
