/*
 * Holds the per-frame state of a running animation. doAnimationFrame fills in the value, velocity
 * and frame time from a TargetBasedAnimation at a play time measured from startTimeNanos, and
 * updateState copies these into an AnimationState that outlives the scope.
 */
package unnamed;

/**
 * The state of one running animation, handed to the per-frame block: its value and velocity at
 * the last frame, the frame times, and whether it still runs. cancel() stops it after this frame.
 */
public final class AnimationScope {
    public final ValueTypeConverter typeConverter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final MutableState valueState;
    public FloatSequence velocityVector;
    public long lastFrameTimeNanos;
    /**
     * Stays Long.MIN_VALUE until the frame on which the animation reports that it is finished.
     */
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimationScope(Object initialValue, ValueTypeConverter typeConverter, FloatSequence initialVelocityVector, long lastFrameTimeNanos, Object targetValue, long startTimeNanos) {
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.valueState = new SnapshotMutableState(initialValue, EqualityPolicy.STRUCTURAL);
        // A copy, so later writes to the caller's vector do not reach the scope.
        this.velocityVector = copyVector(initialVelocityVector);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.isRunning = true;
    }

    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final Object getVelocity() {
        return this.typeConverter.fromVector.invoke(this.velocityVector);
    }

    public final void cancel() {
        this.isRunning = false;
    }

    /**
     * Moves the animation to the given frame: value, velocity and, on the last frame, the finish
     * time.
     */
    public final void doAnimationFrame(long frameTimeNanos, TargetBasedAnimation animation) {
        // Play time is relative to the scope's start: a start of 1000 ns and a frame at 17000 ns
        // give 16000 ns.
        long playTimeNanos = frameTimeNanos - this.startTimeNanos;
        this.lastFrameTimeNanos = frameTimeNanos;
        this.valueState.setValue(animation.getValueFromNanos(playTimeNanos));
        this.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos);
        // On the finishing frame the finish time is set to that frame and isRunning is cleared;
        // the run's frame loop stops on this.
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            this.finishedTimeNanos = this.lastFrameTimeNanos;
            this.isRunning = false;
        }
    }

    /**
     * Copies the scope's current frame into a lasting animation state.
     */
    public static final void updateState(AnimationScope scope, AnimationState state) {
        state.valueState.setValue(scope.getValue());
        // A fresh copy, so the state and the scope never share one vector object.
        state.velocity = copyVector(scope.velocityVector);
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.isRunning = scope.isRunning;
    }

    /**
     * A new vector of the same size holding the same components.
     */
    public static final FloatSequence copyVector(FloatSequence vector) {
        // copy() is used only for a vector of the right size; every component is then overwritten,
        // so copy() may return zeros, as AnimationVector4D's does.
        FloatSequence copy = vector.copy();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}
