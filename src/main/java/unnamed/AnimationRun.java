/*
 * Drives one animation as a coroutine frame loop. invokeSuspend registers the run with the
 * animatable, then asks the context's frame clock for frames, passing itself as the frame
 * callback. Each frame goes through frame(), which advances the shared scope, copies it into
 * endState and runs frameBlock. The loop ends when the scope stops running. The animatable is told
 * through end() both when the run completes and when it is cancelled. update() and advance() step
 * the same scope and endState by hand, without the clock.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One animateTo of an Animatable: it waits for frames on the context's frame clock and moves the
 * animation on each one, until the animation finishes, is clamped to its bounds, or another run
 * takes over. As a function it is the frame callback.
 */
public final class AnimationRun extends ContinuationImpl implements Function1 {
    /**
     * result holds the last resumption value; label is the state-machine step, 0 before the first
     * entry and 1 on every later one.
     */
    public Object result;
    public int label;
    public final Animatable animatable;
    public final TargetBasedAnimation animation;
    public final FloatSequence initialVelocityVector;
    public final long startTimeNanos;
    public final AnimationState endState;
    /**
     * One flag object is shared with frameBlock, so whatever the block records in it is visible to
     * this run.
     */
    public final Ref.BooleanRef clampingNeeded = new Ref.BooleanRef();
    public final MultiStepLambda frameBlock;
    /**
     * Null until the first frame is drawn; frame() creates it with that frame's time as its start,
     * so play time counts from the first drawn frame.
     */
    public AnimationScope scope;
    /**
     * Once set, the next frame callback throws a CancellationException instead of drawing, which
     * ends the run through the cancellation path.
     */
    public boolean interrupted;
    /** Whether a step found the run at its end (ProcessorTask steps a run by hand). */
    public boolean finished;
    /** The newest frame time the run has seen, in nanoseconds; Long.MIN_VALUE before any. */
    public long clock = Long.MIN_VALUE;
    /** When the run started, in nanoseconds: its play time counts from here. */
    public final long startTime;

    public AnimationRun(Animatable animatable, TargetBasedAnimation animation, FloatSequence initialVelocityVector, Function1 block, long startTimeNanos, Continuation completion) {
        super(completion);
        this.animatable = animatable;
        this.animation = animation;
        this.initialVelocityVector = initialVelocityVector;
        this.startTimeNanos = startTimeNanos;
        this.startTime = startTimeNanos;
        // The end state starts from the animatable's current value and the given velocity, with
        // its last frame time taken from the animatable, no finish time (Long.MIN_VALUE) and
        // running set.
        this.endState = new AnimationState(animatable.typeConverter, animatable.getValue(), initialVelocityVector, animatable.internalState.lastFrameTimeNanos, Long.MIN_VALUE, true);
        // Case 0 copies each frame into the animatable, clamps it to the bounds and runs block.
        this.frameBlock = new MultiStepLambda(animatable, this.endState, block, this.clampingNeeded, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        try {
            // label moves to 1 before anything else, so a resumption after a suspension takes the
            // else branch and does not begin the run twice.
            if (this.label == 0) {
                this.label = 1;
                this.animatable.begin(this);
                // A run that takes over from a running one goes on from that one's last frame
                // time, so its first frame is drawn without waiting.
                if (this.startTimeNanos != Long.MIN_VALUE) {
                    frame(this.startTimeNanos);
                }
            } else {
                // On a resumption, a failure the clock delivered (such as a cancellation) is
                // rethrown here so the catch below handles it.
                ResultKt.throwOnFailure(result);
            }
            FrameClock clock = FrameClock.of(getContext());
            // A null scope means no frame was drawn yet, so the loop always waits for at least one
            // frame; it stops once doAnimationFrame marks the end or someone calls cancel on the
            // scope.
            while (this.scope == null || this.scope.isRunning) {
                Object frame = clock.withFrameNanos(this, this);
                // Suspended: the coroutine later re-enters invokeSuspend with label 1 and resumes
                // this loop.
                if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return frame;
                }
            }
            // Reached only after the scope stopped; the returned endState holds the last frame's
            // value, velocity and finish time.
            this.animatable.end(this);
            return this.endState;
        } catch (CancellationException cancelled) {
            // Both the scope and endState are marked stopped before end(), so readers of either
            // see the run as over; rethrowing cancels the caller's coroutine as well.
            if (this.scope != null) {
                this.scope.isRunning = false;
            }
            this.endState.isRunning = false;
            this.animatable.end(this);
            throw cancelled;
        }
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        if (this.interrupted) {
            throw new CancellationException("The animation was interrupted by another animation");
        }
        // The clock hands the frame time over as a boxed Long.
        frame(((Long) frameTimeNanos).longValue());
        return Unit.INSTANCE;
    }

    private void frame(long frameTimeNanos) {
        // The scope starts at the animation's value and velocity at play time 0, with both its
        // start and last frame time set to this frame.
        if (this.scope == null) {
            this.scope = new AnimationScope(this.animation.getValueFromNanos(0L), this.animation.typeConverter,
                    this.animation.getVelocityVectorFromNanos(0L), frameTimeNanos, this.animation.targetValue, frameTimeNanos);
        }
        // Order matters: the scope is advanced first, then copied into endState, then the block
        // runs, so the block sees endState already at this frame.
        this.scope.doAnimationFrame(frameTimeNanos, this.animation);
        AnimationScope.updateState(this.scope, this.endState);
        this.frameBlock.transform(this.scope);
    }

    /** Catches up with the animatable: the newest frame time that any run of it drew. */
    public final void update() {
        // Math.max keeps the clock from moving back: a clock of 2000 and an animatable at 1500
        // stays at 2000. No frame is drawn here.
        this.clock = Math.max(this.clock, this.animatable.internalState.lastFrameTimeNanos);
    }

    /**
     * Draws the frame at frameTimeNanos (the first frame of a run not yet drawn is the one at
     * startTime) and tells whether the run goes on.
     */
    public final boolean advance(long startTime, long frameTimeNanos) {
        // A fresh run first draws its start frame, so play time counts from startTime:
        // advance(1000, 17000) draws play time 0 and then 16000 ns, and returns whether the scope
        // still runs.
        if (this.scope == null) {
            frame(startTime);
        }
        frame(frameTimeNanos);
        return this.scope.isRunning;
    }
}
