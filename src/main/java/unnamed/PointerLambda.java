/*
 * Implements a pointer handler whose only kind shown here is a two-finger rotation. invoke starts
 * one TurnGesture block through the scope's runPointerBlock, and that block waits for each
 * Main-pass event and passes it to turnBy. turnBy takes the first two pointers held down both now
 * and in the previous event, and measures how far the line between them rotated. It then writes
 * the disk angle minus that rotation into second, sets third to true, and consumes both changes.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A pointer input handler of a screen, by kind. 0 (the sky map card): two fingers turn the disk:
 * the turn they make around each other turns it the same way (first: the disk's turn as shown,
 * second: the hand turn it writes, third: the turned-by-hand flag it sets, which stops the
 * automatic turn until the orientation button is tapped). One finger is left to the list, so the
 * card still scrolls.
 */
public final class PointerLambda implements PointerInputEventHandler {
    public final ReadableState first;
    public final FloatStateHolder second;
    public final MutableState third;
    public final int kind;

    public PointerLambda(ReadableState first, FloatStateHolder second, MutableState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return scope.runPointerBlock(new TurnGesture(this, null), continuation);
    }

    /** Turns the disk by the angle between two pressed pointers changing from one event to the next. */
    final void turnBy(PointerEvent event) {
        // Only the first two qualifying changes are used; a third finger is ignored. With fewer
        // than two, the event is left untouched.
        PointerInputChange one = null;
        PointerInputChange other = null;
        for (Object item : (List) event.changes) {
            PointerInputChange change = (PointerInputChange) item;
            // A pointer that just went down or just came up has no valid previous position to
            // measure rotation from, so it is skipped.
            if (!change.pressed || !change.previousPressed) {
                continue;
            }
            if (one == null) {
                one = change;
            } else if (other == null) {
                other = change;
            }
        }
        if (other == null) {
            return;
        }
        // Screen angles grow clockwise (y points down); turning the fingers clockwise by d moves
        // every bearing clockwise by d, so the bearing that points up (the turn) drops by d.
        double degrees = Math.toDegrees(angleBetween(one.position, other.position) - angleBetween(one.previousPosition, other.previousPosition));
        // Folds the difference into the range from -180 up to but not including 180, so that
        // crossing the atan2 seam does not read as a near-full turn. For example, 350 becomes (350
        // + 540) % 360 - 180 = -10, and -350 becomes 10.
        degrees = (degrees % 360.0 + 540.0) % 360.0 - 180.0;
        // Nothing is written and nothing is consumed when the pointers did not rotate.
        if (degrees == 0.0) {
            return;
        }
        float shown = ((Number) this.first.getValue()).floatValue();
        // The result is normalized into the range from 0 up to but not including 360. For example,
        // shown 5 with degrees 10 gives -5, and (-5 + 360) % 360 = 355.
        this.second.setFloatValue((float) (((shown - degrees) % 360.0 + 360.0) % 360.0));
        this.third.setValue(Boolean.TRUE);
        // The changes are consumed only when a turn was applied, so events from a single finger or
        // without rotation stay available to other handlers.
        one.consume();
        other.consume();
    }

    /** The direction from one packed position (x high, y low) to another, in radians. */
    static double angleBetween(long from, long to) {
        // The x coordinate is the float in the high 32 bits, and the y coordinate is the float in
        // the low 32 bits.
        float dx = Float.intBitsToFloat((int) (to >> 32)) - Float.intBitsToFloat((int) (from >> 32));
        float dy = Float.intBitsToFloat((int) to) - Float.intBitsToFloat((int) from);
        return Math.atan2(dy, dx);
    }

    /**
     * The awaiting block (AwaitPointerEventScope, continuation): each event of the main pass goes to
     * turnBy; it runs until the pointer input is cancelled.
     */
    public static final class TurnGesture extends ContinuationImpl implements Function2 {
        public final PointerLambda handler;
        public AwaitPointerEventScope scope;
        public Object result;
        public int label;

        public TurnGesture(PointerLambda handler, Continuation completion) {
            super(completion);
            this.handler = handler;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // A fresh instance is run per invoke, with the AwaitScope as its completion, so the
            // block resumes through that scope and its state is not shared.
            TurnGesture run = new TurnGesture(this.handler, (Continuation) completion);
            run.scope = (AwaitPointerEventScope) scope;
            return run.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Each loop iteration handles the result of the previous wait and then waits again.
            // The loop never exits normally, so the block ends only when a failure, such as
            // cancellation, is thrown from throwOnFailure.
            while (true) {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        this.handler.turnBy((PointerEvent) result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                this.label = 1;
                result = this.scope.awaitPointerEvent(Phase.Main, this);
                // If a scope returned an event without suspending, the loop processes it at once
                // as label 1.
                if (result == suspended) {
                    return suspended;
                }
            }
        }
    }
}
