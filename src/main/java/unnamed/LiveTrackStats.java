/*
 * Immutable value holding a track's distance, median speed, average speed and an optional first
 * timestamp. It provides field-by-field equality and hashing, and a text form listing every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTrackStats {
    public final double distanceMeters;
    public final double medianSpeedMetersPerSecond;
    public final double averageSpeedMetersPerSecond;
    public final Long firstTimestampMillis;

    /**
     * All speeds and the distance are zero, and there is no first timestamp.
     */
    public LiveTrackStats() {
        this(0.0, 0.0, 0.0, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTrackStats)) {
            return false;
        }
        LiveTrackStats liveTrackStats = (LiveTrackStats) obj;
        // Uses Double.compare rather than ==, so two NaN values count as equal and 0.0 counts as
        // different from -0.0.
        if (Double.compare(this.distanceMeters, liveTrackStats.distanceMeters) != 0 || Double.compare(this.medianSpeedMetersPerSecond, liveTrackStats.medianSpeedMetersPerSecond) != 0 || Double.compare(this.averageSpeedMetersPerSecond, liveTrackStats.averageSpeedMetersPerSecond) != 0) {
            return false;
        }
        return ObjectUtils.areEqual(this.firstTimestampMillis, liveTrackStats.firstTimestampMillis);
    }

    @Override
    public final int hashCode() {
        // Folds the three doubles in declaration order through HashUtils.mix, passing 31 at each
        // step. It then adds the timestamp's hash, or 0 when the timestamp is null.
        int a = HashUtils.mix(HashUtils.mix(Double.hashCode(this.distanceMeters) * 31, 31, this.medianSpeedMetersPerSecond), 31, this.averageSpeedMetersPerSecond);
        Long l = this.firstTimestampMillis;
        return a + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "LiveTrackStats(distanceMeters=" + this.distanceMeters + ", medianSpeedMetersPerSecond=" + this.medianSpeedMetersPerSecond + ", averageSpeedMetersPerSecond=" + this.averageSpeedMetersPerSecond + ", firstTimestampMillis=" + this.firstTimestampMillis + ")";
    }

    /**
     * Takes the fields in declaration order; the timestamp may be null.
     */
    public LiveTrackStats(double d, double d2, double d3, Long l) {
        this.distanceMeters = d;
        this.medianSpeedMetersPerSecond = d2;
        this.averageSpeedMetersPerSecond = d3;
        this.firstTimestampMillis = l;
    }
}
