/*
 * Immutable location fix: a coordinate with optional altitude, accuracy, bearing and speed
 * readings, a provider name, a mock flag and two clock readings. The constructor hands part of the
 * values to SensorEvent2 and keeps its own copy of every value. The overrides expose speed and
 * speed accuracy through getIntensity and getDuration and test the provider for GPS. equals,
 * hashCode and toString each cover all fourteen fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LocationSample extends SensorEvent2 {
    /**
     * Also handed to the superclass; hashCode calls its hashCode with no null check, so a sample
     * with a null coordinate cannot be hashed.
     */
    public final GeoPoint coordinate;

    /**
     * Altitude above the ellipsoid and above mean sea level are kept separately; either may be
     * null, and neither reaches the superclass.
     */
    public final Double altitudeEllipsoidMeters;
    public final Double altitudeMslMeters;
    public final Float horizontalAccuracyMeters;
    public final Float verticalAccuracyMeters;
    public final Float bearingDegrees;
    public final Float bearingAccuracyDegrees;
    /**
     * Speed and its accuracy are stored only in this class; getIntensity and getDuration below
     * return them.
     */
    public final Float speedMetersPerSecond;
    public final Float speedAccuracyMetersPerSecond;
    /**
     * isFromGps compares this against the string "gps".
     */
    public final String provider;

    /**
     * The millisecond timestamp and the elapsed-realtime nanosecond count are separate time bases;
     * equals compares both as plain longs.
     */
    public final long timestampMillis;
    public final boolean isMock;
    public final long   elapsedRealtimeNanos;
    /**
     * Optional uncertainty of the elapsed-realtime reading; a null value hashes as 0.
     */
    public final Double elapsedRealtimeUncertaintyNanos;

    public LocationSample(GeoPoint coordinate, Double altitudeEllipsoidMeters,
                          Double altitudeMslMeters, Float horizontalAccuracyMeters, Float verticalAccuracyMeters,
                          Float bearingDegrees, Float bearingAccuracyDegrees,
                          Float speedMetersPerSecond, Float speedAccuracyMetersPerSecond,
                          long timestampMillis, String provider, boolean isMock, long elapsedRealtimeNanos,
                          Double elapsedRealtimeUncertaintyNanos) {
        // The superclass gets the coordinate, both accuracies, bearing and its accuracy, the
        // timestamp and the elapsed nanos; the fields below repeat these for this class's own
        // equals and hashCode.
        super(coordinate, horizontalAccuracyMeters, verticalAccuracyMeters, bearingDegrees, bearingAccuracyDegrees, timestampMillis,
                elapsedRealtimeNanos);
        this.coordinate = coordinate;
        this.altitudeEllipsoidMeters = altitudeEllipsoidMeters;
        this.altitudeMslMeters = altitudeMslMeters;
        this.horizontalAccuracyMeters = horizontalAccuracyMeters;
        this.verticalAccuracyMeters = verticalAccuracyMeters;
        this.bearingDegrees = bearingDegrees;
        this.bearingAccuracyDegrees = bearingAccuracyDegrees;
        this.speedMetersPerSecond = speedMetersPerSecond;
        this.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
        this.timestampMillis = timestampMillis;
        this.provider = provider;
        this.isMock = isMock;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.elapsedRealtimeUncertaintyNanos = elapsedRealtimeUncertaintyNanos;
    }

    /**
     * Intensity here is the speed in meters per second, null if the speed field is null.
     */
    @Override
    public Float getIntensity() {
        return this.speedMetersPerSecond;
    }

    /**
     * Duration here is the speed accuracy, passed through unchanged.
     */
    @Override
    public Float getDuration() {
        return this.speedAccuracyMetersPerSecond;
    }

    /**
     * The provider must equal "gps" for this to return true.
     */
    @Override
    public boolean isFromGps() {
        return Objects2.areEqual(provider, "gps");
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference; boxed
     * fields and the provider go through Objects2.areEqual, the longs and the mock flag through
     * !=.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationSample)) return false;
        LocationSample lt = (LocationSample) other;
        if (!Objects2.areEqual(coordinate, lt.coordinate)) return false;
        if (!Objects2.areEqual(altitudeEllipsoidMeters, lt.altitudeEllipsoidMeters)) return false;
        if (!Objects2.areEqual(altitudeMslMeters, lt.altitudeMslMeters)) return false;
        if (!Objects2.areEqual(horizontalAccuracyMeters, lt.horizontalAccuracyMeters)) return false;
        if (!Objects2.areEqual(verticalAccuracyMeters, lt.verticalAccuracyMeters)) return false;
        if (!Objects2.areEqual(bearingDegrees, lt.bearingDegrees)) return false;
        if (!Objects2.areEqual(bearingAccuracyDegrees, lt.bearingAccuracyDegrees)) return false;
        if (!Objects2.areEqual(speedMetersPerSecond, lt.speedMetersPerSecond)) return false;
        if (!Objects2.areEqual(speedAccuracyMetersPerSecond, lt.speedAccuracyMetersPerSecond)) return false;
        if (timestampMillis != lt.timestampMillis) return false;
        if (!Objects2.areEqual(provider, lt.provider)) return false;
        if (isMock != lt.isMock) return false;
        if (elapsedRealtimeNanos != lt.elapsedRealtimeNanos) return false;
        if (!Objects2.areEqual(elapsedRealtimeUncertaintyNanos, lt.elapsedRealtimeUncertaintyNanos)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, each null boxed field
     * counting as 0; e.g. two fields hashing 3 and 4 combine to 3 * 31 + 4 = 97.
     */
    public int hashCode() {
        int result = coordinate.hashCode() * 31;
        result = (result + (altitudeEllipsoidMeters == null ? 0 : altitudeEllipsoidMeters.hashCode())) * 31;
        result = (result + (altitudeMslMeters == null ? 0 : altitudeMslMeters.hashCode())) * 31;
        result = (result + (horizontalAccuracyMeters == null ? 0 : horizontalAccuracyMeters.hashCode())) * 31;
        result = (result + (verticalAccuracyMeters == null ? 0 : verticalAccuracyMeters.hashCode())) * 31;
        result = (result + (bearingDegrees == null ? 0 : bearingDegrees.hashCode())) * 31;
        result = (result + (bearingAccuracyDegrees == null ? 0 : bearingAccuracyDegrees.hashCode())) * 31;
        result = (result + (speedMetersPerSecond == null ? 0 : speedMetersPerSecond.hashCode())) * 31;
        // From the timestamp on, the longs and the boolean are folded in through HashUtils.mix
        // with the same multiplier instead of by adding a hashCode.
        result = HashUtils.mix((result + (speedAccuracyMetersPerSecond == null ? 0 : speedAccuracyMetersPerSecond.hashCode())) * 31, 31, timestampMillis);
        result = HashUtils.mix(HashUtils.mix((result + (provider == null ? 0 : provider.hashCode())) * 31, 31, isMock), 31, elapsedRealtimeNanos);
        return result + (elapsedRealtimeUncertaintyNanos != null ? elapsedRealtimeUncertaintyNanos.hashCode() : 0);
    }

    public String toString() {
        return "LocationSample(coordinate=" + coordinate + ", altitudeEllipsoidMeters=" + altitudeEllipsoidMeters + ", altitudeMslMeters=" + altitudeMslMeters + ", horizontalAccuracyMeters=" + horizontalAccuracyMeters + ", verticalAccuracyMeters=" + verticalAccuracyMeters + ", bearingDegrees=" + bearingDegrees + ", bearingAccuracyDegrees=" + bearingAccuracyDegrees + ", speedMetersPerSecond=" + speedMetersPerSecond + ", speedAccuracyMetersPerSecond=" + speedAccuracyMetersPerSecond + ", timestampMillis=" + timestampMillis + ", provider=" + provider + ", isMock=" + isMock + ", elapsedRealtimeNanos=" + elapsedRealtimeNanos + ", elapsedRealtimeUncertaintyNanos=" + elapsedRealtimeUncertaintyNanos + ')';
    }
}
