/*
 * Animates a vector of floats as independent springs that share one damping ratio and stiffness,
 * and answers the duration, value and velocity queries of Bounded. Each query builds a new
 * SpringSimulation for each component, aimed at that component's target, so no state is kept
 * between calls. Times pass from nanoseconds to the milliseconds SpringSimulation works in.
 */
package unnamed;

/**
 * A spring run on every component of a vector, each on its own spring with the same damping and
 * stiffness; the run ends when the slowest component has settled within its threshold.
 */
public final class PathAnimation implements Bounded {
    /**
     * Used for every component when no threshold vector is given.
     */
    public static final float DEFAULT_THRESHOLD = 0.01f;

    public final float dampingRatio;
    public final float stiffness;
    public final FloatSequence threshold;

    public PathAnimation(float dampingRatio, float stiffness, FloatSequence threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    private float thresholdAt(int index) {
        // A given threshold vector is read at every index, so it must be at least as long as the
        // values.
        return this.threshold != null ? this.threshold.get(index) : DEFAULT_THRESHOLD;
    }

    @Override
    public final long getDurationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initialValue.size(); i++) {
            SpringSimulation spring = new SpringSimulation(targetValue.get(i), this.dampingRatio, this.stiffness);
            longest = Math.max(longest, spring.settleMillis(initialValue.get(i), initialVelocity.get(i), thresholdAt(i)));
        }
        // settleMillis answers in milliseconds, so the longest is scaled to nanoseconds; 300 ms
        // becomes 300,000,000 ns. An empty vector gives 0.
        return longest * 1_000_000L;
    }

    @Override
    public final FloatSequence getValueAt(long playTimeNanos, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        // The copy gives a result of the right size, and each slot is then overwritten.
        FloatSequence value = initialValue.copy();
        for (int i = 0; i < initialValue.size(); i++) {
            SpringSimulation spring = new SpringSimulation(targetValue.get(i), this.dampingRatio, this.stiffness);
            // Integer division cuts the play time to whole milliseconds, so 1,999,999 ns is read
            // as 1 ms.
            value.set(SpringSimulation.positionOf(spring.updateValues(initialValue.get(i), initialVelocity.get(i), playTimeNanos / 1_000_000L)), i);
        }
        return value;
    }

    @Override
    public final FloatSequence getVelocityAt(long playTimeNanos, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        FloatSequence velocity = initialVelocity.copy();
        for (int i = 0; i < initialValue.size(); i++) {
            SpringSimulation spring = new SpringSimulation(targetValue.get(i), this.dampingRatio, this.stiffness);
            velocity.set(SpringSimulation.velocityOf(spring.updateValues(initialValue.get(i), initialVelocity.get(i), playTimeNanos / 1_000_000L)), i);
        }
        return velocity;
    }

    /**
     * A spring comes to rest at its target, so it ends with no velocity.
     */
    @Override
    public final FloatSequence getEndVelocity(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        FloatSequence velocity = initialVelocity.copy();
        for (int i = 0; i < velocity.size(); i++) {
            velocity.set(0f, i);
        }
        return velocity;
    }
}
