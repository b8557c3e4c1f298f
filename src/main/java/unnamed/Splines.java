/*
 * Turns a time into a fractional knot position and blends the two knots around it linearly.
 */
package unnamed;

/**
 * The slow drift of the pressure along a track, as a piecewise linear curve over knots spaced step
 * seconds apart from the first point's time.
 */
public final class Splines {
    /** The second difference, whose square the fit adds as a penalty so the drift stays smooth. */
    public static final double[] SMOOTHING_STENCIL = {1.0, -2.0, 1.0};

    private Splines() {
    }

    /**
     * The drift at a time, interpolated between the two knots around it; a time on or past the
     * last knot falls into the last interval, as in the fit.
     */
    public static double evaluate(double[] knotValues, double time, double firstTime, double step) {
        double position = (time - firstTime) / step;
        // Example: first time 0, step 60 and time 150 give position 2.5, which is half of knot 2
        // and half of knot 3. Past the end, lower stays at the second-to-last knot and fraction
        // passes 1, so the last interval is extended. At least two knots are needed.
        int lower = Math.min((int) Math.floor(position), knotValues.length - 2);
        double fraction = position - lower;
        return (1.0 - fraction) * knotValues[lower] + fraction * knotValues[lower + 1];
    }
}
