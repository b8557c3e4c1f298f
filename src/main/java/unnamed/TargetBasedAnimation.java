/*
 * Converts both end values to vectors once at construction and asks the spec up front for the
 * run's duration and end velocity. It then answers value and velocity queries for any play time
 * from those stored vectors. At or past the duration it returns the stored target and end velocity
 * directly, so the final value is exactly the given target, not a value converted back from a
 * vector.
 */
package unnamed;

/**
 * One run of a timing spec from a start value to a target, in value terms: the spec works on
 * vectors and the converter turns them back into values.
 */
public final class TargetBasedAnimation {
    public final TimingSpec animationSpec;
    public final ValueTypeConverter typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final FloatSequence initialValueVector;
    public final FloatSequence targetValueVector;
    public final FloatSequence initialVelocityVector;
    public final long durationNanos;
    public final FloatSequence endVelocity;

    public TargetBasedAnimation(TimingSpec animationSpec, ValueTypeConverter typeConverter, Object initialValue, Object targetValue, FloatSequence initialVelocityVector) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        // Converted once; every later query reuses these vectors instead of converting again.
        this.initialValueVector = (FloatSequence) typeConverter.toVector.invoke(initialValue);
        this.targetValueVector = (FloatSequence) typeConverter.toVector.invoke(targetValue);
        // Without a start velocity the run starts at rest: a zero vector of the value's size.
        this.initialVelocityVector = initialVelocityVector != null
                ? AnimationScope.copyVector(initialVelocityVector)
                : this.initialValueVector.copy();
        // Computed once from the three vectors; the finished test, the value and the velocity all
        // rely on this single duration.
        this.durationNanos = animationSpec.getDurationNanos(this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
        this.endVelocity = animationSpec.getEndVelocity(this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
    }

    public final boolean isInfinite() {
        return this.animationSpec.isInfinite();
    }

    public final boolean isFinishedFromNanos(long playTimeNanos) {
        // Inclusive: at exactly durationNanos the run is finished, so 300000000 ns into a run of
        // that duration returns the target.
        return playTimeNanos >= this.durationNanos;
    }

    public final Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return this.targetValue;
        }
        // Before the end, the spec interpolates in vector space and the converter maps the result
        // back to a value.
        FloatSequence value = this.animationSpec.getValueAt(playTimeNanos, this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
        return this.typeConverter.fromVector.invoke(value);
    }

    public final FloatSequence getVelocityVectorFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            // Precomputed, so queries past the end make no spec call.
            return this.endVelocity;
        }
        return this.animationSpec.getVelocityAt(playTimeNanos, this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
    }
}
