/*
 * Holds one animated value and its motion: the value sits in a snapshot state compared
 * structurally, and the velocity is a vector made through the type converter, kept with the last
 * frame time, finish time and running flag.
 */
package unnamed;

public final class AnimationState implements AnimationStateHolder, ta {
    public long finishedTimeNanos;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public final ValueTypeConverter typeConverter;
    public final MutableState valueState;
    public FloatSequence velocity;

    public AnimationState(ValueTypeConverter typeConverter, Object initialValue, FloatSequence initialVelocityVector, int defaultsMask) {
        // Bit 4 of defaultsMask drops the passed velocity, e.g. mask 4 gives null so the velocity
        // is built from the initial value; both times start at Long.MIN_VALUE and the state is not
        // running.
        this(typeConverter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(ValueTypeConverter typeConverter, Object initialValue, FloatSequence initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        FloatSequence velocity;
        this.typeConverter = typeConverter;
        this.valueState = new SnapshotMutableState(initialValue, EqualityPolicy.STRUCTURAL);
        if (initialVelocityVector != null) {
            velocity = AnimationScope.copyVector(initialVelocityVector);
        } else {
            // With no velocity given, the initial value's own vector is cleared and used, so the
            // velocity has the same vector type as the value.
            velocity = (FloatSequence) typeConverter.toVector.invoke(initialValue);
            velocity.clear();
        }
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + getValue() + ", velocity=" + this.typeConverter.fromVector.invoke(this.velocity) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
