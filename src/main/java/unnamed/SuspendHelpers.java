/*
 * Implements a pointer-awaiting suspend call as an explicit state machine over a SuspendCallback2
 * frame.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend calls of the pointer-input blocks written as state machines, framed by the compiled
 * continuations that name them.
 */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /**
     * Waits for the first press: pointer events are awaited in the main pass until one in which
     * every pointer went down, and that event's first change is the result. The frame
     * (SuspendCallback2) keeps the scope while an event is awaited.
     */
    public static Object awaitFirst(AwaitPointerEventScope scope, Continuation continuation) {
        SuspendCallback2 frame;
        // A set sign bit on the label marks a frame that its own continuation is resuming: the bit
        // is cleared and the frame reused, while any other continuation gets a new frame wrapping
        // it.
        if (continuation instanceof SuspendCallback2 && (((SuspendCallback2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallback2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallback2(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume the scope comes from the frame, and result holds the awaited event.
                scope = frame.scope;
                PointerInputChange press = pressOf((PointerEvent) result);
                if (press != null) {
                    return press;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Each pass through here awaits one more event; an event that answers at once is taken in
        // the same loop rather than through a resume.
        while (true) {
            // Scope and label are stored before the call, so a resume lands in case 1 with the
            // scope it needs to continue.
            frame.scope = scope;
            frame.label = 1;
            Object event = scope.awaitPointerEvent(Phase.Main, frame);
            if (event == suspended) {
                return suspended;
            }
            PointerInputChange press = pressOf((PointerEvent) event);
            if (press != null) {
                return press;
            }
        }
    }

    /** The event's first change when every pointer of the event went down in it, else null. */
    private static PointerInputChange pressOf(PointerEvent event) {
        List<PointerInputChange> changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            // A single change that did not go down, even among several that did, means the event
            // is not a press.
            if (!changes.get(i).changedToDown()) {
                return null;
            }
        }
        // Example: when two pointers are both newly down, the first one's change is returned; when
        // one is down and one is moving, the result is null and the wait goes on.
        return changes.get(0);
    }
}
