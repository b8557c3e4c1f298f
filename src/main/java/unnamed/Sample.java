/*
 * Holds one recorded reading's position and time, plus optional accuracy and speed figures, all
 * fixed at creation.
 */
package unnamed;

/**
 * One recorded fix as the distance and speed estimates use it. The accuracy and speed figures are
 * null when the fix carried none.
 */
public final class Sample {
    public final GeoPoint point;
    public final long timestamp;
    /**
     * These are boxed Floats, so a missing figure is null rather than zero, and readers must check
     * for null before unboxing.
     */
    public final Float horizontalAccuracyMeters;
    public final Float speedMetersPerSecond;
    public final Float speedAccuracyMetersPerSecond;

    public Sample(GeoPoint point, long timestamp, Float horizontalAccuracyMeters, Float speedMetersPerSecond,
            Float speedAccuracyMetersPerSecond) {
        this.point = point;
        this.timestamp = timestamp;
        this.horizontalAccuracyMeters = horizontalAccuracyMeters;
        this.speedMetersPerSecond = speedMetersPerSecond;
        this.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
    }
}
