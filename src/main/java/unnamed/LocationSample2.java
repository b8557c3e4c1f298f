package unnamed;

/**
 * A location fix as the tracker takes it from the platform and publishes it. It is a
 * LocationSample: the tracker, its listeners and the screens name the same fix by either name,
 * and every fix is made as this class so that a cast to either holds.
 */
public final class LocationSample2 extends LocationSample {
    /**
     * How far the fix's bearing can be trusted, from 1 (no uncertainty) down to 0 (uncertain over
     * the half circle or more), by its accuracy; null when the fix gives no bearing accuracy (the
     * heading's rows warn under 0.35).
     */
    public final Float confidence;

    public LocationSample2(GeoPoint coordinate, Double altitudeEllipsoidMeters, Double altitudeMslMeters,
            Float horizontalAccuracyMeters, Float verticalAccuracyMeters, Float bearingDegrees,
            Float bearingAccuracyDegrees, Float speedMetersPerSecond, Float speedAccuracyMetersPerSecond,
            long timestampMillis, String provider, boolean isMock, long elapsedRealtimeNanos,
            Double elapsedRealtimeUncertaintyNanos) {
        super(coordinate, altitudeEllipsoidMeters, altitudeMslMeters, horizontalAccuracyMeters,
                verticalAccuracyMeters, bearingDegrees, bearingAccuracyDegrees, speedMetersPerSecond,
                speedAccuracyMetersPerSecond, timestampMillis, provider, isMock, elapsedRealtimeNanos,
                elapsedRealtimeUncertaintyNanos);
        this.confidence = bearingAccuracyDegrees != null ? Float.valueOf(Math.max(0.0f, 1.0f - bearingAccuracyDegrees.floatValue() / 180.0f)) : null;
    }

    /** The same fix moved to another coordinate, every reading kept (a correction shifts only the place). */
    public final LocationSample2 withCoordinate(GeoPoint point) {
        return new LocationSample2(point, this.altitudeEllipsoidMeters, this.altitudeMslMeters,
                this.horizontalAccuracyMeters, this.verticalAccuracyMeters, this.bearingDegrees,
                this.bearingAccuracyDegrees, this.speedMetersPerSecond, this.speedAccuracyMetersPerSecond,
                this.timestampMillis, this.provider, this.isMock, this.elapsedRealtimeNanos,
                this.elapsedRealtimeUncertaintyNanos);
    }
}
