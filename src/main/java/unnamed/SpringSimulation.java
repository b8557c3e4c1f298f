/*
 * Precomputes the spring's constants once. The natural frequency is the square root of stiffness,
 * as for unit mass, plus either the two real decay rates when overdamped or the damped frequency
 * when underdamped. updateValues evaluates the matching closed-form solution for displacement from
 * finalPosition and its derivative, then packs both into one long that positionOf and velocityOf
 * unpack. settleMillis steps the same solution forward in time.
 */
package unnamed;

/**
 * A damped spring pulling one float towards finalPosition, solved in closed form: from a start
 * position and velocity it gives both after any elapsed time.
 */
public final class SpringSimulation {
    /**
     * Not final, so it may be moved; later calls then measure displacement from the new value. The
     * frequencies do not depend on it, so they stay as built.
     */
    public float finalPosition;
    public final double naturalFrequency;
    public final float dampingRatio;
    private final double gammaPlus;
    private final double gammaMinus;
    private final double dampedFrequency;

    public SpringSimulation(float finalPosition, float dampingRatio, float stiffness) {
        this.finalPosition = finalPosition;
        this.dampingRatio = dampingRatio;
        double frequency = Math.sqrt(stiffness);
        this.naturalFrequency = frequency;
        double ratioSquared = (double) dampingRatio * dampingRatio;
        if (dampingRatio > 1.0f) {
            // Example: stiffness 100 and ratio 1.25 give frequency 10 and a root of 0.75, so
            // gammaPlus is -5 and gammaMinus is -20 per second.
            this.gammaPlus = -dampingRatio * frequency + frequency * Math.sqrt(ratioSquared - 1.0);
            this.gammaMinus = -dampingRatio * frequency - frequency * Math.sqrt(ratioSquared - 1.0);
            this.dampedFrequency = 0.0;
        } else {
            this.gammaPlus = 0.0;
            this.gammaMinus = 0.0;
            // A ratio of exactly 1 needs none of these, so all three stay 0; the same exact float
            // comparison picks the case in updateValues.
            this.dampedFrequency = dampingRatio < 1.0f ? frequency * Math.sqrt(1.0 - ratioSquared) : 0.0;
        }
    }

    /**
     * Position and velocity after elapsedMillis, packed as position float bits high and velocity
     * low.
     */
    public final long updateValues(float startPosition, float startVelocity, long elapsedMillis) {
        double displacement0 = startPosition - this.finalPosition;
        double seconds = elapsedMillis / 1000.0;
        double frequency = this.naturalFrequency;
        double displacement;
        double velocity;
        if (this.dampingRatio > 1.0f) {
            // Chosen to match the start: at time 0 both exponentials are 1, so A + B is the start
            // displacement and A·gammaMinus + B·gammaPlus is the start velocity.
            double coefficientB = (this.gammaMinus * displacement0 - startVelocity) / (this.gammaMinus - this.gammaPlus);
            double coefficientA = displacement0 - coefficientB;
            double minusTerm = Math.exp(this.gammaMinus * seconds);
            double plusTerm = Math.exp(this.gammaPlus * seconds);
            displacement = coefficientA * minusTerm + coefficientB * plusTerm;
            velocity = coefficientA * this.gammaMinus * minusTerm + coefficientB * this.gammaPlus * plusTerm;
        } else if (this.dampingRatio == 1.0f) {
            // This choice gives a velocity of -frequency·d0 + B, which equals the start velocity
            // at time 0.
            double coefficientB = startVelocity + frequency * displacement0;
            double decay = Math.exp(-frequency * seconds);
            displacement = (displacement0 + coefficientB * seconds) * decay;
            velocity = displacement * -frequency + coefficientB * decay;
        } else {
            // Chosen so that at time 0 the velocity line reduces to -ratio·frequency·d0 +
            // dampedFrequency·sinCoefficient, which is the start velocity.
            double sinCoefficient = (this.dampingRatio * frequency * displacement0 + startVelocity) / this.dampedFrequency;
            double decay = Math.exp(-this.dampingRatio * frequency * seconds);
            double angle = this.dampedFrequency * seconds;
            displacement = decay * (displacement0 * Math.cos(angle) + sinCoefficient * Math.sin(angle));
            velocity = displacement * -frequency * this.dampingRatio
                    + decay * (-this.dampedFrequency * displacement0 * Math.sin(angle)
                    + this.dampedFrequency * sinCoefficient * Math.cos(angle));
        }
        float position = (float) (displacement + this.finalPosition);
        // The velocity bits are masked so that a negative int does not sign-extend over the
        // position bits above it.
        return ((long) Float.floatToRawIntBits(position) << 32) | (Float.floatToRawIntBits((float) velocity) & 0xffffffffL);
    }

    public static final float positionOf(long motion) {
        return Float.intBitsToFloat((int) (motion >> 32));
    }

    public static final float velocityOf(long motion) {
        return Float.intBitsToFloat((int) (motion & 0xffffffffL));
    }

    /**
     * How long, in milliseconds, until the spring stays within threshold of its end: both the
     * distance and a tenth of the speed (per second) must be under it.
     */
    public final long settleMillis(float startPosition, float startVelocity, float threshold) {
        long millis = 0L;
        // Ten minutes is far past any spring the app uses; it bounds a spring that never settles.
        while (millis < 600_000L) {
            long motion = updateValues(startPosition, startVelocity, millis);
            if (Math.abs(positionOf(motion) - this.finalPosition) < threshold
                    && Math.abs(velocityOf(motion)) < threshold * 10.0f) {
                return millis;
            }
            // Checks every 4 ms, so the answer is the first multiple of 4 that meets both limits.
            // Example: with a threshold of 0.01, the speed must be under 0.1 per second.
            millis += 4L;
        }
        return millis;
    }
}
