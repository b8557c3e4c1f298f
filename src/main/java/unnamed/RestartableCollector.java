/*
 * Feeds one back gesture's events through a channel to a coroutine launched in scope, where the
 * callback collects them as a flow. start opens a channel and launches the coroutine when none is
 * open, emit sends events in, cancel closes the channel with a CancellationException and cancels
 * the job, and restart cancels then reopens when d() is true. The restarting flag lets the next
 * start keep a channel restart opened instead of tearing it down.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class RestartableCollector extends BackHandlerBase {
    public final CoroutineScope scope;
    /**
     * Receives the events as a flow; public and non-final, so it can be swapped, and collectEvents
     * reads it only when the coroutine runs.
     */
    public Function2 callback;
    public Job job;
    public EventChannel channel;
    /**
     * True only from restart until the next start or cancel.
     */
    public boolean restarting;

    public RestartableCollector(CoroutineScope scope, BackHandlerOwner owner){
        super(owner);
        this.scope = scope;
        this.callback = new DefaultCallback(2, null, 1);
    }

    @Override
    public final void cancel() {
        // The channel is closed with a CancellationException before the job is cancelled, then
        // both fields are cleared so a later start opens fresh ones.
        var channel = this.channel;
        if (channel != null) {
            channel.c(new CancellationException("onBack cancelled"), true);
        }
        var job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.channel = null;
        this.job = null;
        restarting = false;
    }

    @Override
    public final void start() {
        // A channel left from an earlier gesture is torn down; one opened by restart is kept.
        if (channel != null && !restarting) {
            cancel();
        }
        if (channel == null) {
            restarting = false;
            channel = ColorUtils.d(-2, 4, BufferOverflow.SUSPEND);
            job = BuildersKt.D(scope,null,null,new SuspendingLambda(this,null,9),3);
        }
        var channel = this.channel;
        if (channel != null) {
            Flows.Q(channel);
        }
        restarting = false;
    }

    @Override
    public final void emit(Key event) {
        var channel = this.channel;
        // With no channel open the event is dropped.
        if (channel != null) {
            channel.e(event);
        }
    }

    public final void setEnabled(boolean enabled) {
        // Disabling while d() is true cancels a gesture whose job has not completed, before the
        // enabled state goes to a and b.
        if (!enabled && d()) {
            var job = this.job;
            if (job != null && !job.isCompleted()) {
                cancel();
            }
        }
        ((CallbackRegistry) a).setEnabled(enabled);
        ((EnabledListener) b).f(enabled);
    }

    @Override
    public final void restart() {
        cancel();
        // Reopens only when d() is true; otherwise it stays cancelled with no channel until start.
        if (super.d()) {
            restarting = true;
            channel = ColorUtils.d(-2, 4, BufferOverflow.SUSPEND);
            job = BuildersKt.D(scope,null,null,new SuspendingLambda(this,null,9),3);
        }
    }

    /**
     * The gesture's coroutine (SuspendingLambda 9): the events sent through the channel go to the
     * callback as a flow, which ends when the channel is closed (the gesture completed) or
     * cancelled.
     */
    @Override
    public final Object collectEvents(Continuation continuation) {
        // Reads the field when the coroutine runs, so it relies on the channel that start or
        // restart set just before launching.
        Flow events = this.channel.asFlow();
        return this.callback.invoke(events, continuation);
    }
}
