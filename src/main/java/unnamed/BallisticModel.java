/*
 * Predicts a fling's distance and duration from its start velocity, using a logarithmic
 * deceleration that is scaled by friction and a density-based physical coefficient.
 */
package unnamed;

public final class BallisticModel {
    public final float friction;
    public final float physicalCoefficient;

    public BallisticModel(float friction, Density density) {
        this.friction = friction;
        float densityValue = density.getDensity();
        float decelerationRate = FlingConstants2.DECELERATION_RATE;
        // Gravity in inches/s² times pixels per inch, scaled by the density.
        this.physicalCoefficient = densityValue * 386.0878F * 160.0F * 0.84F;
    }

    public final FlingInfo flingInfo(float velocity) {
        // With d from splineDeceleration, distance is scale * exp(rate / (rate - 1) * d) and
        // duration in milliseconds is 1000 * exp(d / (rate - 1)).
        double deceleration = splineDeceleration(velocity);
        double rate = FlingConstants2.DECELERATION_RATE;
        double rateMinusOne = rate - 1.0;
        double scale = this.friction * this.physicalCoefficient;
        float distance = (float) (Math.exp(rate / rateMinusOne * deceleration) * scale);
        long duration = (long) (Math.exp(deceleration / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, duration);
    }

    public final double splineDeceleration(float velocity) {
        float[] positions = SplineTable.positions;
        float scale = this.friction * this.physicalCoefficient;
        // The velocity's sign is dropped, so flings in either direction give the same result; a
        // zero velocity makes the log negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35F) / scale);
    }
}
