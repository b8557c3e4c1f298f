/*
 * Every query takes the same start value, target and start velocity, so an implementation can
 * answer each one from those three alone.
 */
package unnamed;

/**
 * An animation spec turned to vectors: given the start value, the target and the start velocity,
 * it tells the value and velocity at any play time, in nanoseconds, and how long it runs.
 */
public interface TimingSpec {
    boolean isInfinite();

    long getDurationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity);

    FloatSequence getValueAt(long playTimeNanos, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity);

    FloatSequence getVelocityAt(long playTimeNanos, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity);

    /**
     * The end velocity is getVelocityAt sampled at the spec's own duration, which is computed from
     * the same three arguments.
     */
    default FloatSequence getEndVelocity(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        return getVelocityAt(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
