package unnamed;

/**
 * A location fix as the tracker takes it from the platform and publishes it. It is a
 * LocationSample: the tracker, its listeners and the screens name the same fix by either name,
 * and every fix is made as this class so that a cast to either holds.
 */
public final class LocationSample2 extends LocationSample {
    public LocationSample2(GeoPoint coordinate, Double altitudeEllipsoidMeters, Double altitudeMslMeters,
            Float horizontalAccuracyMeters, Float verticalAccuracyMeters, Float bearingDegrees,
            Float bearingAccuracyDegrees, Float speedMetersPerSecond, Float speedAccuracyMetersPerSecond,
            long timestampMillis, String provider, boolean isMock, long elapsedRealtimeNanos,
            Double elapsedRealtimeUncertaintyNanos) {
        super(coordinate, altitudeEllipsoidMeters, altitudeMslMeters, horizontalAccuracyMeters,
                verticalAccuracyMeters, bearingDegrees, bearingAccuracyDegrees, speedMetersPerSecond,
                speedAccuracyMetersPerSecond, timestampMillis, provider, isMock, elapsedRealtimeNanos,
                elapsedRealtimeUncertaintyNanos);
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
