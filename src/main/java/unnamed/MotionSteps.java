/*
 * animate runs a tween over a float and drives a ScrollTarget by the tween's frame-by-frame
 * differences, as a state machine over the frame's label. Label 0 builds the animation and its
 * state, and label 1 handles one frame. After either, the loop asks the frame clock for the next
 * frame. Between frames everything lives in the ObservedDataContinuation's fields. The call
 * returns COROUTINE_SUSPENDED while it waits, and Unit once the run ends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * A scrollable moved by an animation, one step on each frame of the context's frame clock.
 */
public final class MotionSteps {

    private MotionSteps() {
    }

    /**
     * Scrolls target from the start to the end of range (packed as an offset packs x and y: the start
     * in the high half, the end in the low half) in durationMillis, along the standard easing. On each
     * frame the target scrolls by what the value moved since the last frame, and block gets the value
     * and the velocity. The run ends at the end of the range, or early when the target takes less than
     * it was handed (it reached its edge). The frame (ObservedDataContinuation) keeps, across frames,
     * the block, the animation, the first frame's time, the state and the target, and the value the
     * target was last scrolled to.
     */
    public static Object animate(ScrollTarget target, long range, int durationMillis, Function2 block, Continuation continuation) {
        ObservedDataContinuation frame;
        // A frame whose label carries the sign bit is this function's own, handed back on
        // resumption: the bit is taken off and its saved fields carry on. Any other continuation
        // is the caller's, so a new frame wraps it and starts at label 0.
        if (continuation instanceof ObservedDataContinuation && (((ObservedDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ObservedDataContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ObservedDataContinuation(continuation);
        }
        Object result = frame.result;
        while (true) {
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The range unpacks as float bits, the start from the high 32 bits and the end
                // from the low 32; a range from 0 to 300 scrolls 300 in all.
                float start = Float.intBitsToFloat((int) (range >> 32));
                float end = Float.intBitsToFloat((int) range);
                ValueTypeConverter converter = AnimationUtils.floatConverter;
                frame.L$0 = block;
                frame.L$1 = new TargetBasedAnimation(new TweenTiming(durationMillis, 0, CurveTable.fastOutSlowIn), converter,
                        Float.valueOf(start), Float.valueOf(end), null);
                // The first frame's time is known only when the clock gives it: the play time counts from it.
                frame.L$2 = new Ref.LongRef();
                // Long.MIN_VALUE means no frame has been seen yet; the first frame's time replaces
                // it.
                frame.L$2.element = Long.MIN_VALUE;
                frame.L$3 = new AnimationState(converter, Float.valueOf(start), null, Long.MIN_VALUE, Long.MIN_VALUE, true);
                frame.L$4 = target;
                // The value the target has been scrolled to so far, starting at the start value.
                frame.F$0 = start;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                long frameTimeNanos = ((Long) result).longValue();
                TargetBasedAnimation animation = frame.L$1;
                AnimationState state = frame.L$3;
                if (frame.L$2.element == Long.MIN_VALUE) {
                    frame.L$2.element = frameTimeNanos;
                }
                // The first frame plays at time 0, so the tween begins at its start value whatever
                // the clock reads.
                long playTimeNanos = frameTimeNanos - frame.L$2.element;
                float value = ((Float) animation.getValueFromNanos(playTimeNanos)).floatValue();
                state.valueState.setValue(Float.valueOf(value));
                state.velocity = animation.getVelocityVectorFromNanos(playTimeNanos);
                state.lastFrameTimeNanos = frameTimeNanos;
                // Example: with the tween at 120 and the target last scrolled to 100, the target
                // is handed 20; if it takes all 20, F$0 becomes 120.
                float delta = value - frame.F$0;
                float consumed = frame.L$4.scale(delta);
                frame.F$0 += consumed;
                frame.L$0.invoke(Float.valueOf(value), state.typeConverter.fromVector.invoke(state.velocity));
                // The run stops when the tween is done at this play time, or when the target took
                // more than 0.5 less than it was handed: with 20 handed and 5 taken, 15 is left
                // and the run ends. Either way the state is marked finished.
                if (animation.isFinishedFromNanos(playTimeNanos) || Math.abs(delta - consumed) > 0.5f) {
                    state.isRunning = false;
                    state.finishedTimeNanos = frameTimeNanos;
                    return Unit.INSTANCE;
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before the frame request, so that a resumption by the clock enters case 1.
        frame.label = 1;
        // FrameTime hands back the frame's time, so the result, given at once or on resumption, is
        // the Long that case 1 reads.
        result = FrameClock.of(frame.getContext()).withFrameNanos(FrameTime.INSTANCE, frame);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // The clock gave the frame at once: go on from it as a resumption would.
        }
    }

    /** The frame callback that hands back the frame's time. */
    private static final class FrameTime implements Function1 {
        /**
         * One shared instance, as it holds no state.
         */
        static final FrameTime INSTANCE = new FrameTime();

        @Override
        public Object invoke(Object frameTimeNanos) {
            return frameTimeNanos;
        }
    }
}
