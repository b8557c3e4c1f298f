/*
 * A suspend function written as a state machine. run finds the pointer in the current event,
 * stores the wait's state in a RestartableContinuation, and runs LongPressWaitKt.longPressWait
 * under the long-press timeout. The timeout firing, whether it is thrown at once or delivered on
 * resume, yields the long-press change; a wait that ends normally means the press ended early and
 * yields null. resultState picks the entry: 0 for the first call, 1 after a suspension.
 */
package unnamed;

import android.view.ViewConfiguration;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutKt;

/**
 * The wait for a long press of one pointer (awaitLongPressOrCancellation), its frame kept in a
 * RestartableContinuation: sequence is the flag that ends the wait, stateMachine the last change
 * of the pressed pointer, owner the down that started it.
 */
public final class ChainRunner {
    private ChainRunner() {
    }

    /**
     * Waits, within the long-press timeout, while the pointer pointerId stays down. The timeout
     * running out is the long press: the last change of the pointer that stayed down is handed
     * back (another pointer takes over when the first one is lifted while others are down), else
     * the down itself. null when the pointer is already up, or when the wait ends before the
     * timeout: all pointers up, a change consumed or out of bounds (another gesture took it).
     */
    public static Object run(AwaitPointerEventScope scope, long pointerId, Continuation continuation) {
        RestartableContinuation frame;
        // A frame is reused only when it carries the sign bit that marks a resumption, and the bit
        // is cleared before the switch.
        if (continuation instanceof RestartableContinuation && (((RestartableContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            frame = (RestartableContinuation) continuation;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new RestartableContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.resultState) {
            case 0: {
                ResultKt.throwOnFailure(result);
                PointerInputChange initialDown = null;
                for (PointerInputChange change : scope.getCurrentEvent().changes) {
                    if (change.id == pointerId) {
                        initialDown = change;
                        break;
                    }
                }
                // A pointer id absent from the current event is treated the same as a lifted
                // pointer.
                if (initialDown == null || !initialDown.pressed) {
                    return null;
                }
                // These three holders are shared with the wait block, which updates them as events
                // arrive, and the timeout branch reads longPress afterwards.
                Ref.BooleanRef finished = new Ref.BooleanRef();
                Chain longPress = new Chain();
                Chain currentDown = new Chain();
                currentDown.value = initialDown;
                frame.sequence = finished;
                frame.stateMachine = longPress;
                frame.owner = initialDown;
                // The state is set to 1 before the wait starts, so a suspended wait resumes into
                // case 1.
                frame.resultState = 1;
                try {
                    // withTimeout throws TimeoutCancellationException when the timeout elapses,
                    // which is how the long press is detected; the exception is caught here and in
                    // case 1 because it can arrive directly or through the resumed result.
                    Object waited = TimeoutKt.withTimeout(ViewConfiguration.getLongPressTimeout(),
                            LongPressWaitKt.longPressWait(scope, finished, longPress, currentDown), frame);
                    if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return waited;
                    }
                } catch (TimeoutCancellationException timeout) {
                    // The last tracked change is returned when there is one, otherwise the initial
                    // down.
                    return longPress.value != null ? longPress.value : initialDown;
                }
                return null;
            }
            case 1: {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (TimeoutCancellationException timeout) {
                    // After resumption the locals are gone, so the frame's stored longPress holder
                    // and initial down take their place.
                    return frame.stateMachine.value != null ? frame.stateMachine.value : frame.owner;
                }
                return null;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
