/*
 * Gives each pointer block a fresh SwipeLoop that loops without end: it awaits the next main-phase
 * event, handles each change in it, and then feeds the sideways motion of all the changes, summed,
 * to the drag. It leaves the loop only by suspending or through the exception that cancels the
 * block. Label 1 means an event is in hand, and label 2 means a drag step has just finished.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The swipe of a notice's card (ComposeMapUtilsKt.ProgressSection). As the card's pointer handler
 * it follows a finger sideways (ThrottleAdjuster.adjustLinear) and, once the finger lets go, has
 * the card fly out or slide back (SwipeSettleAction).
 */
public final class NoticeSwipe implements PointerInputEventHandler {
    public final SyncController sync;
    public final CoroutineScope scope;

    public NoticeSwipe(SyncController sync, CoroutineScope scope) {
        this.sync = sync;
        this.scope = scope;
    }

    @Override
    public Object invoke(PointerScope pointerScope, Continuation continuation) {
        // The SwipeLoop made here has no completion and no scope; the pointer block calls its
        // invoke, which makes the instance that actually runs.
        return pointerScope.runPointerBlock(new SwipeLoop(this, null), continuation);
    }

    /**
     * The awaiting block (AwaitPointerEventScope, continuation): a press takes hold of the card
     * and measures its width, a move drags it by the sideways part of the move, a lift lets it go.
     */
    public static final class SwipeLoop extends ContinuationImpl implements Function2 {
        public final NoticeSwipe swipe;
        public AwaitPointerEventScope scope;
        public Object result;
        public int label;

        public SwipeLoop(NoticeSwipe swipe, Continuation completion) {
            super(completion);
            this.swipe = swipe;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            SwipeLoop run = new SwipeLoop(this.swipe, (Continuation) completion);
            run.scope = (AwaitPointerEventScope) scope;
            // At label 0 the result is only checked, and the loop goes on to await the first
            // event.
            return run.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            SyncController sync = this.swipe.sync;
            while (true) {
                switch (this.label) {
                    case 0:
                    case 2:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 1: {
                        ResultKt.throwOnFailure(result);
                        float moved = 0.0f;
                        for (Object item : ((PointerEvent) result).changes) {
                            PointerInputChange change = (PointerInputChange) item;
                            // A change pressed now but not before is a new press: the flag goes
                            // true, and threshold takes the card's width from the high 32 bits of
                            // its packed size, so a card 1080 wide stores 1080.
                            if (change.pressed && !change.previousPressed) {
                                sync.flag.setValue(Boolean.TRUE);
                                sync.threshold.setIntValue((int) (this.scope.getSize() >> 32));
                            } else if (change.pressed) {
                                // Each held pointer adds its x movement and is consumed, so two
                                // fingers moving 5 and 3 give moved 8; a change pressed neither
                                // now nor before matches no branch and is left alone.
                                moved += Meters.x(change.positionChange());
                                change.consume();
                            } else if (change.previousPressed) {
                                // A lift already taken (as the cancel of the gesture is) only
                                // slides the card back.
                                new SwipeSettleAction(sync, this.swipe.scope, change.isConsumed() ? 1 : 0).invoke();
                            }
                        }
                        // An event with no sideways motion skips the drag step; otherwise label 2
                        // marks the pending step, so its resume goes back to awaiting.
                        if (moved != 0.0f) {
                            this.label = 2;
                            if (new ThrottleAdjuster(sync, moved).adjustLinear(this) == suspended) {
                                return suspended;
                            }
                        }
                        break;
                    }
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // Every path ends here, so after any event or drag step the loop waits for the
                // next event; an event that arrives without suspending goes round again as label
                // 1.
                this.label = 1;
                result = this.scope.awaitPointerEvent(Phase.Main, this);
                if (result == suspended) {
                    return suspended;
                }
            }
        }
    }
}
