/*
 * Keeps a live value, its velocity and a target in AnimationState and snapshot states, and hands
 * the frame-by-frame work to AnimationRun. animateTo builds a TargetBasedAnimation from the
 * current value and velocity and starts a run. begin and end are the calls that claim and release
 * the state for a run. currentRun is the single owner: begin and snapTo flag the previous run as
 * interrupted, and end tears down only when its caller still owns the state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A value that animates towards targets given one after another. A new animateTo or snapTo takes
 * over from a running animation, which then ends with a CancellationException at its next frame;
 * the new run starts from the value and velocity the old one reached.
 */
public class Animatable implements Progress {
    public final ValueTypeConverter typeConverter;
    public final Object visibilityThreshold;
    public final AnimationState internalState;
    public final MutableState runningState;
    public final MutableState targetState;
    public final PathStyle defaultSpringSpec;
    public final FloatSequence lowerBoundVector;
    public final FloatSequence upperBoundVector;
    /**
     * The run that owns the state now, or null when idle; begin, end and snapTo reassign it.
     */
    public AnimationRun currentRun;

    public Animatable(Object initialValue, ValueTypeConverter typeConverter, Object visibilityThreshold) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.internalState = new AnimationState(typeConverter, initialValue, null, 4);
        this.runningState = new SnapshotMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
        this.targetState = new SnapshotMutableState(initialValue, EqualityPolicy.STRUCTURAL);
        // Used when animateToDefault or animateDefault is called with mask bit value 2; its
        // threshold is this animatable's visibilityThreshold.
        this.defaultSpringSpec = new PathStyle(1.0f, 1500.0f, visibilityThreshold);
        // No bounds are set, so the bounds are the whole float range in every component.
        FloatSequence lower = this.internalState.velocity.copy();
        FloatSequence upper = this.internalState.velocity.copy();
        for (int i = 0; i < lower.size(); i++) {
            lower.set(Float.NEGATIVE_INFINITY, i);
            upper.set(Float.POSITIVE_INFINITY, i);
        }
        this.lowerBoundVector = lower;
        this.upperBoundVector = upper;
    }

    public final Object getValue() {
        return this.internalState.getValue();
    }

    /** The value now, as an animation's frame block reads it. */
    @Override
    public final Object get() {
        return getValue();
    }

    /** The value now, under the name the map's grid reads it by. */
    public final Object currentValue() {
        return getValue();
    }

    public final Object getTargetValue() {
        return this.targetState.getValue();
    }

    public final Object getVelocity() {
        return this.typeConverter.fromVector.invoke(this.internalState.velocity);
    }

    public final boolean isRunning() {
        return ((Boolean) this.runningState.getValue()).booleanValue();
    }

    /**
     * The value moved inside the bounds, or the value itself when it already lies inside.
     */
    public final Object clampToBounds(Object value) {
        FloatSequence vector = (FloatSequence) this.typeConverter.toVector.invoke(value);
        boolean clamped = false;
        // Each component is pinned into [lower, upper]; for example, with bounds 0 and 10 a
        // component of 12 becomes 10 and marks the value as clamped, while 5 passes unchanged.
        for (int i = 0; i < vector.size(); i++) {
            float component = vector.get(i);
            float inside = Math.max(this.lowerBoundVector.get(i), Math.min(component, this.upperBoundVector.get(i)));
            if (inside != component) {
                clamped = true;
                vector.set(inside, i);
            }
        }
        // When no component moved, the original object is returned and the fromVector conversion
        // is skipped.
        return clamped ? this.typeConverter.fromVector.invoke(vector) : value;
    }

    /**
     * Animates to target with spec, starting at initialVelocity (or the current velocity when
     * null); block sees this animatable after every frame. Returns COROUTINE_SUSPENDED or the
     * final animation state.
     */
    public final Object animateTo(Object target, AnimationSpec spec, Object initialVelocity, Function1 block, Continuation continuation) {
        Object velocity = initialVelocity != null ? initialVelocity : getVelocity();
        FloatSequence velocityVector = (FloatSequence) this.typeConverter.toVector.invoke(velocity);
        // The animation starts from getValue(), so a run that replaces an interrupted one picks up
        // wherever that run left the value.
        TargetBasedAnimation animation = new TargetBasedAnimation(spec.convert(this.typeConverter), this.typeConverter, getValue(), target, velocityVector);
        // lastFrameTimeNanos is handed over as it is; after endAnimation it is Long.MIN_VALUE.
        AnimationRun run = new AnimationRun(this, animation, velocityVector, block, this.internalState.lastFrameTimeNanos, continuation);
        return run.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Jumps to target at once, ending any running animation. The continuation comes first: this
     * never suspends, and Kotlin callers use the suspend form in AnimatableSuspend.kt.
     */
    public final Object snapTo(Continuation continuation, Object target) {
        AnimationRun running = this.currentRun;
        if (running != null) {
            // Because the old run is flagged and currentRun cleared first, that run's later
            // end(run) call fails the identity check and does nothing.
            running.interrupted = true;
            this.currentRun = null;
        }
        endAnimation();
        Object clamped = clampToBounds(target);
        // Value and target both take the clamped value, so after a snap the target equals the
        // value and isRunning is false.
        this.internalState.valueState.setValue(clamped);
        this.targetState.setValue(clamped);
        return Unit.INSTANCE;
    }

    /**
     * Makes run the current one, interrupting the one before, and starts the run's state.
     */
    public final void begin(AnimationRun run) {
        // The previous run is flagged before currentRun is replaced, so at most one run is ever
        // left uninterrupted.
        AnimationRun previous = this.currentRun;
        if (previous != null) {
            previous.interrupted = true;
        }
        this.currentRun = run;
        this.internalState.velocity = AnimationScope.copyVector(run.initialVelocityVector);
        this.targetState.setValue(run.animation.targetValue);
        this.runningState.setValue(Boolean.TRUE);
    }

    /**
     * Ends run's animation, unless a newer run has taken over the state meanwhile.
     */
    public final void end(AnimationRun run) {
        // An identity check: a run superseded by begin or snapTo finds currentRun changed and
        // leaves the state to its successor.
        if (this.currentRun == run) {
            this.currentRun = null;
            endAnimation();
        }
    }

    public final void endAnimation() {
        // Clears the velocity and sets the frame time to Long.MIN_VALUE, which the next animateTo
        // passes to its run; runningState turns false last.
        this.internalState.velocity.clear();
        this.internalState.lastFrameTimeNanos = Long.MIN_VALUE;
        this.runningState.setValue(Boolean.FALSE);
    }

    /**
     * animateTo with defaults: mask bit 2 leaves out the start velocity, bit 1 the spec (the
     * default spring is used).
     */
    public static final Object animateToDefault(Animatable animatable, Object target, AnimationSpec spec, Object initialVelocity, Continuation continuation, int mask) {
        // Bit value 2 swaps in defaultSpringSpec, and bit value 4 drops initialVelocity so that
        // animateTo falls back to getVelocity; mask 6, for example, does both.
        if ((mask & 2) != 0) {
            spec = animatable.defaultSpringSpec;
        }
        if ((mask & 4) != 0) {
            initialVelocity = null;
        }
        return animatable.animateTo(target, spec, initialVelocity, null, continuation);
    }

    /**
     * animateTo with a per-frame block and defaults: mask bit 2 leaves out the start velocity, bit
     * 1 the spec.
     */
    public static final Object animateDefault(Animatable animatable, Object target, AnimationSpec spec, Function1 block, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            spec = animatable.defaultSpringSpec;
        }
        // No start velocity is passed, so animateTo always starts from the current velocity here;
        // only bit value 2 of the mask is read.
        return animatable.animateTo(target, spec, null, block, continuation);
    }
}
