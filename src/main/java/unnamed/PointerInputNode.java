/*
 * Runs a pointerInput handler as a coroutine and feeds it the node's pointer events.
 * onPointerEvent stores the size and event, launches the handler on first use, and hands each pass
 * to every AwaitScope that awaits that pass. runPointerBlock creates those scopes, and each one
 * removes itself from pointerHandlers when its block ends. resetPointerInputHandler, reached from
 * key changes and detach, cancels the job and fails every pending wait. onReset replays a
 * synthetic release through all three passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The node of a pointerInput modifier (a suspending pointer input node). At the first pointer
 * event it launches its handler in the node's scope, with itself as the handler's PointerScope;
 * the handler's runPointerBlock blocks then await the events this node receives, pass by pass.
 * The handler is cancelled when the node leaves the tree or its keys change, and starts again at
 * the next event.
 */
public final class PointerInputNode extends InputNodeImpl implements PointerHandler2, PointerScope {
    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler handler;
    public Job pointerInputJob;
    /**
     * Starts as an empty event, so getCurrentEvent returns an event rather than null before any
     * real event arrives.
     */
    public PointerEvent currentEvent = new PointerEvent(new ArrayList(), 3);
    /** The last event of a gesture that is still going on, for the cancel event onReset sends. */
    public PointerEvent lastPointerEvent;
    /** The blocks that await events, in the order they started. */
    public final ArrayList<AwaitScope> pointerHandlers = new ArrayList<>();

    public PointerInputNode(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    /**
     * A new element's values: new keys restart the handler.
     */
    public final void update(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        // The change is measured before the fields are overwritten. For example, keys ("a") to
        // ("a") with a new handler gives changed=false, while keys ("a") to ("b") gives true and
        // restarts.
        boolean changed = !kotlin.jvm.internal.Intrinsics.areEqual(this.key1, key1) || !kotlin.jvm.internal.Intrinsics.areEqual(this.key2, key2) || !Arrays.equals(this.keys, keys);
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
        if (changed) {
            resetPointerInputHandler();
        }
    }

    /**
     * Clears the job reference so the next onPointerEvent launches the handler again with the
     * current handler field.
     */
    public final void resetPointerInputHandler() {
        Job job = this.pointerInputJob;
        if (job != null) {
            JobKt.cancel(job, null);
            this.pointerInputJob = null;
        }
        // The list is copied and cleared before cancelling, because a cancelled wait resumes its
        // block, which can call resumeWith and remove scopes from pointerHandlers while it is
        // being walked.
        ArrayList<AwaitScope> handlers = new ArrayList<>(this.pointerHandlers);
        this.pointerHandlers.clear();
        for (AwaitScope scope : handlers) {
            scope.cancel();
        }
    }

    @Override
    public void onDetach() {
        resetPointerInputHandler();
    }

    @Override
    public void onPointerEvent(PointerEvent event, Phase pass, long bounds) {
        // packedSize is refreshed on every pass, so getSize reports the bounds of the latest
        // event.
        this.packedSize = bounds;
        // Only the Initial pass replaces currentEvent, so the Main and Final passes of the same
        // event read the event stored during its Initial pass.
        if (pass == Phase.Initial) {
            this.currentEvent = event;
        }
        // The handler starts UNDISPATCHED: it runs at once up to its first suspension, registering
        // its AwaitScope before dispatchPointerEvent below. Because of that, the very event that
        // launched it already reaches it.
        if (this.pointerInputJob == null) {
            this.pointerInputJob = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new HandlerCoroutine(this, null));
        }
        dispatchPointerEvent(event, pass);
        boolean anyPressed = false;
        for (int i = 0; i < event.changes.size(); i++) {
            if (((PointerInputChange) event.changes.get(i)).pressed) {
                anyPressed = true;
                break;
            }
        }
        // The event is kept only while at least one pointer is pressed. Once all are up,
        // lastPointerEvent is null and onReset does nothing.
        this.lastPointerEvent = anyPressed ? event : null;
    }

    private void dispatchPointerEvent(PointerEvent event, Phase pass) {
        // Dispatch walks a snapshot, because resuming a block can start or end blocks and change
        // pointerHandlers.
        ArrayList<AwaitScope> handlers = new ArrayList<>(this.pointerHandlers);
        if (pass == Phase.Main) {
            // The blocks that started last are the innermost gestures: they see Main first.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                handlers.get(i).offerPointerEvent(event, pass);
            }
        } else {
            // Initial and Final go to the oldest block first, the reverse of the Main order.
            for (int i = 0; i < handlers.size(); i++) {
                handlers.get(i).offerPointerEvent(event, pass);
            }
        }
    }

    /**
     * The gesture was taken away: the blocks see every pressed pointer released, as consumed
     * changes, so that they end what they were doing.
     */
    @Override
    public void onReset() {
        PointerEvent last = this.lastPointerEvent;
        if (last == null) {
            return;
        }
        // Each change keeps the last event's id, time, position, pressure and type, is built with
        // pressed false and is marked consumed.
        ArrayList<PointerInputChange> changes = new ArrayList<>(last.changes.size());
        for (int i = 0; i < last.changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) last.changes.get(i);
            boolean[] consumed = {true};
            changes.add(new PointerInputChange(change.id, change.uptimeMillis, change.position, false, change.pressure, change.uptimeMillis, change.position, change.pressed, change.type, consumed));
        }
        // The event becomes currentEvent before dispatch, so blocks reading getCurrentEvent see
        // the release they are resumed with.
        PointerEvent cancelEvent = new PointerEvent(changes, 2);
        this.currentEvent = cancelEvent;
        dispatchPointerEvent(cancelEvent, Phase.Initial);
        dispatchPointerEvent(cancelEvent, Phase.Main);
        dispatchPointerEvent(cancelEvent, Phase.Final);
        // Cleared so that a second reset without new events sends nothing.
        this.lastPointerEvent = null;
    }

    // ---- PointerScope

    @Override
    public long getSize() {
        return this.packedSize;
    }

    @Override
    public ViewConfiguration getViewConfiguration() {
        return ModifierNode.requireOwner(this).viewConfiguration;
    }

    @Override
    public float getDensity() {
        return ModifierNode.requireDensity(this).getDensity();
    }

    @Override
    public float getFontScale() {
        return ModifierNode.requireDensity(this).getFontScale();
    }

    @Override
    public Object runPointerBlock(Function2 block, Continuation continuation) {
        // The AwaitScope is both the block's receiver and its continuation. A block that finishes
        // without suspending is removed here; one that suspends removes itself in resumeWith when
        // it ends.
        AwaitScope scope = new AwaitScope(this, continuation);
        this.pointerHandlers.add(scope);
        Object result = block.invoke(scope, scope);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        this.pointerHandlers.remove(scope);
        return result;
    }

    /**
     * One running block of runPointerBlock: its receiver, and the continuation it completes
     * through. When the block ends, the caller of runPointerBlock goes on with its result.
     */
    public static final class AwaitScope implements AwaitPointerEventScope, Continuation {
        public final PointerInputNode node;
        public final Continuation completion;
        public Continuation pendingEvent;
        public Phase awaitPass = Phase.Main;

        public AwaitScope(PointerInputNode node, Continuation completion) {
            this.node = node;
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return this.completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Removal comes before resuming the caller, so the ended block no longer receives
            // events even if the caller immediately starts another block.
            this.node.pointerHandlers.remove(this);
            this.completion.resumeWith(result);
        }

        @Override
        public Object awaitPointerEvent(Phase pass, Continuation continuation) {
            // Only one wait is held at a time; a second call before an offer replaces the pass and
            // continuation of the first.
            this.awaitPass = pass;
            this.pendingEvent = continuation;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        /**
         * Hands the event to the block if it awaits one in this pass.
         */
        public final void offerPointerEvent(PointerEvent event, Phase pass) {
            Continuation pending = this.pendingEvent;
            if (pending != null && pass == this.awaitPass) {
                // The wait is cleared before resuming, because the resumed block usually calls
                // awaitPointerEvent again synchronously; clearing afterwards would erase that new
                // wait.
                this.pendingEvent = null;
                pending.resumeWith(event);
            }
        }

        /**
         * The block's wait for an event, while it is in one (else null): offer ends it, as a
         * timeout of the block does.
         */
        public final AwaitScope getEvents() {
            return this.pendingEvent != null ? this : null;
        }

        /**
         * Ends the block's wait with the outcome: an event, or a Failure whose error the block gets.
         */
        public final void offer(Object outcome) {
            Continuation pending = this.pendingEvent;
            if (pending != null) {
                this.pendingEvent = null;
                // A Failure is turned into a Kotlin failed result, so throwOnFailure in the block
                // rethrows its error; any other outcome is passed on as the event.
                pending.resumeWith(outcome instanceof Failure ? ResultKt.createFailure(((Failure) outcome).error) : outcome);
            }
        }

        /**
         * The handler was cancelled: a block awaiting an event ends with the cancellation.
         */
        public final void cancel() {
            Continuation pending = this.pendingEvent;
            if (pending != null) {
                this.pendingEvent = null;
                // Failing the wait with a CancellationException makes the block's throwOnFailure
                // throw it, which unwinds the block as a normal coroutine cancellation.
                pending.resumeWith(ResultKt.createFailure(new java.util.concurrent.CancellationException("pointer input handler cancelled")));
            }
        }

        @Override
        public PointerEvent getCurrentEvent() {
            return this.node.currentEvent;
        }

        @Override
        public long getSize() {
            return this.node.packedSize;
        }

        @Override
        public ViewConfiguration getViewConfiguration() {
            return this.node.getViewConfiguration();
        }

        @Override
        public float getDensity() {
            return this.node.getDensity();
        }

        @Override
        public float getFontScale() {
            return this.node.getFontScale();
        }
    }

    /**
     * The coroutine the node launches: it runs the handler with the node as its scope.
     */
    static final class HandlerCoroutine extends SuspendLambda implements Function2 {
        final PointerInputNode node;
        int label;

        HandlerCoroutine(PointerInputNode node, Continuation completion) {
            // Arity 2 matches the (scope, continuation) shape of Function2.
            super(2, completion);
            this.node = node;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Each invoke builds a fresh coroutine through create, so the launched instance itself
            // stays at label 0 until run.
            return ((HandlerCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new HandlerCoroutine(this.node, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Label 0 is the first run, which starts the handler. Label 1 is the resumption after
            // the handler finishes while suspended, where its result is checked and the coroutine
            // ends. Any other label means resumption without a start.
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The label is advanced before calling the handler, so a suspended handler's
                    // completion re-enters this method at case 1.
                    this.label = 1;
                    Object value = this.node.handler.invoke((PointerScope) this.node, (Continuation) this);
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return value;
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
