/*
 * Holds the statistics of one recorded session: marker counts, distance, times, speeds, location
 * accuracy, pressure range, slope and preview segments. The constructor hands seven of the values
 * to the superclass and keeps its own copy of every one. equals, hashCode and toString each cover
 * all of the fields declared here, in declaration order, and none of them looks at superclass
 * state. Adding a field therefore means adding it to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SessionSummary extends go2 {
    /**
     * Compared first in equals, and it seeds the hash through Long.hashCode, which folds the upper
     * 32 bits into the lower.
     */
    public final long sessionId;
    public final int markerCount;
    public final int reachedMarkerCount;
    /**
     * May be null; equals compares it through Objects2.equal, and hashCode counts null as 0, as it
     * does for finalContourName.
     */
    public final MapPoint finalMarker;
    public final String finalContourName;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ; the
     * three speed fields follow the same rule.
     */
    public final double distanceMeters;
    public final long elapsedMillis;
    public final long trackedMillis;
    public final double averageSpeedMetersPerSecond;
    public final double medianSpeedMetersPerSecond;
    public final double maxSpeedMetersPerSecond;
    /**
     * The Float fields here and below are boxed so they can be null; each null counts as 0 in
     * hashCode and prints as null in toString.
     */
    public final Float averageAccuracyMeters;
    public final Float medianAccuracyMeters;
    public final Float bestAccuracyMeters;
    public final boolean hasRecordingGaps;
    public final int mergedRecordingCount;
    public final int pressurePointCount;
    public final Float minPressureHpa;
    public final Float maxPressureHpa;
    public final Float steepestSlopeDegrees;
    /**
     * equals and hashCode call methods on this list directly, so a null list throws there. List
     * equality goes element by element, in order.
     */
    public final ArrayList previewSegments;

    public SessionSummary(long sessionId, int markerCount, int reachedMarkerCount, MapPoint finalMarker, String finalContourName, double distanceMeters, long elapsedMillis, long trackedMillis, double averageSpeedMetersPerSecond, double medianSpeedMetersPerSecond, double maxSpeedMetersPerSecond, Float averageAccuracyMeters, Float medianAccuracyMeters, Float bestAccuracyMeters, boolean hasRecordingGaps, int mergedRecordingCount, int pressurePointCount, Float minPressureHpa, Float maxPressureHpa, Float steepestSlopeDegrees, ArrayList previewSegments) {
        // markerCount, reachedMarkerCount, finalMarker, finalContourName, distanceMeters,
        // maxSpeedMetersPerSecond and previewSegments go to the superclass, which receives the
        // same list object stored here.
        super(markerCount, reachedMarkerCount, finalMarker, finalContourName, distanceMeters, maxSpeedMetersPerSecond, previewSegments);
        this.sessionId = sessionId;
        this.markerCount = markerCount;
        this.reachedMarkerCount = reachedMarkerCount;
        this.finalMarker = finalMarker;
        this.finalContourName = finalContourName;
        this.distanceMeters = distanceMeters;
        this.elapsedMillis = elapsedMillis;
        this.trackedMillis = trackedMillis;
        this.averageSpeedMetersPerSecond = averageSpeedMetersPerSecond;
        this.medianSpeedMetersPerSecond = medianSpeedMetersPerSecond;
        this.maxSpeedMetersPerSecond = maxSpeedMetersPerSecond;
        this.averageAccuracyMeters = averageAccuracyMeters;
        this.medianAccuracyMeters = medianAccuracyMeters;
        this.bestAccuracyMeters = bestAccuracyMeters;
        this.hasRecordingGaps = hasRecordingGaps;
        this.mergedRecordingCount = mergedRecordingCount;
        this.pressurePointCount = pressurePointCount;
        this.minPressureHpa = minPressureHpa;
        this.maxPressureHpa = maxPressureHpa;
        this.steepestSlopeDegrees = steepestSlopeDegrees;
        this.previewSegments = previewSegments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SessionSummary other) {
            // Reached only for another SessionSummary, and the class is final, so no subclass can
            // make the comparison one-sided. Every field declared here must match, and the chain
            // stops at the first mismatch.
            if (this.sessionId == other.sessionId
                    && this.markerCount == other.markerCount
                    && this.reachedMarkerCount == other.reachedMarkerCount
                    && Objects2.equal(this.finalMarker, other.finalMarker)
                    && Objects2.equal(this.finalContourName, other.finalContourName)
                    && Double.compare(this.distanceMeters, other.distanceMeters) == 0
                    && this.elapsedMillis == other.elapsedMillis
                    && this.trackedMillis == other.trackedMillis
                    && Double.compare(this.averageSpeedMetersPerSecond, other.averageSpeedMetersPerSecond) == 0
                    && Double.compare(this.medianSpeedMetersPerSecond, other.medianSpeedMetersPerSecond) == 0
                    && Double.compare(this.maxSpeedMetersPerSecond, other.maxSpeedMetersPerSecond) == 0
                    && Objects2.equal(this.averageAccuracyMeters, other.averageAccuracyMeters)
                    && Objects2.equal(this.medianAccuracyMeters, other.medianAccuracyMeters)
                    && Objects2.equal(this.bestAccuracyMeters, other.bestAccuracyMeters)
                    && this.hasRecordingGaps == other.hasRecordingGaps
                    && this.mergedRecordingCount == other.mergedRecordingCount
                    && this.pressurePointCount == other.pressurePointCount
                    && Objects2.equal(this.minPressureHpa, other.minPressureHpa)
                    && Objects2.equal(this.maxPressureHpa, other.maxPressureHpa)
                    && Objects2.equal(this.steepestSlopeDegrees, other.steepestSlopeDegrees) &&
                    this.previewSegments.equals(other.previewSegments)) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode gives (int)(v ^ (v >>> 32)), so a sessionId of 5 seeds 5 and the first
        // product is 155 before markerCount is mixed in.
        int hash = Long.hashCode(this.sessionId);
        int multHash = 31 * hash;
        hash = this.markerCount;

        hash = HashUtils.mix(multHash, 31, hash);
        int mulrHash = hash;
        hash = HashUtils.mix(mulrHash, 31, this.reachedMarkerCount);

        int markerHash = 0;
        if (this.finalMarker == null) {
            markerHash = 0;
        } else {
            markerHash = this.finalMarker.hashCode();
        }

        // Nullable fields are added, then multiplied. With finalMarker and finalContourName both
        // null, a hash h after reachedMarkerCount becomes 31h and then 961h before distanceMeters
        // is mixed in.
        hash = 31 * (hash + markerHash);
        if (this.finalContourName == null) {
            markerHash = 0;
        } else {
            markerHash = this.finalContourName.hashCode();
        }

        multHash = 31 * (hash + markerHash);
        hash = HashUtils.mix(multHash, 31, this.distanceMeters);
        hash = HashUtils.mix(hash, 31, this.elapsedMillis);
        hash = HashUtils.mix(hash, 31, this.trackedMillis);
        hash = HashUtils.mix(hash, 31, this.averageSpeedMetersPerSecond);
        hash = HashUtils.mix(hash, 31, this.medianSpeedMetersPerSecond);
        hash = HashUtils.mix(hash, 31, this.maxSpeedMetersPerSecond);
        // multHash holds the plain constant 31 here and again before the pressure fields; it is
        // not a running hash at those points.
        multHash = 31;
        if (this.averageAccuracyMeters == null) {
            markerHash = 0;
        } else {
            markerHash = this.averageAccuracyMeters.hashCode();
        }

        hash = multHash * (hash + markerHash);
        if (this.medianAccuracyMeters == null) {
            markerHash = 0;
        } else {
            markerHash = this.medianAccuracyMeters.hashCode();
        }

        hash = 31 * (hash + markerHash);
        if (this.bestAccuracyMeters == null) {
            markerHash = 0;
        } else {
            markerHash = this.bestAccuracyMeters.hashCode();
        }

        hash = 31 * (hash + markerHash);
        multHash = HashUtils.mix(hash, 31, this.hasRecordingGaps);
        hash = HashUtils.mix(multHash, 31, this.mergedRecordingCount);
        hash = HashUtils.mix(hash, 31, this.pressurePointCount);
        multHash = 31;
        if (this.minPressureHpa == null) {
            markerHash = 0;
        } else {
            markerHash = this.minPressureHpa.hashCode();
        }

        hash = multHash * (hash + markerHash);
        if (this.maxPressureHpa == null) {
            markerHash = 0;
        } else {
            markerHash = this.maxPressureHpa.hashCode();
        }

        hash = 31 * (hash + markerHash);
        if (this.steepestSlopeDegrees != null) {
            markerHash = this.steepestSlopeDegrees.hashCode();
        } else {
            markerHash = 0;
        }

        // The list's hash is added last without a further multiply. ArrayList's hash depends on
        // element order, matching its order-sensitive equals.
        return 31 * (hash + markerHash) + this.previewSegments.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as SessionSummary(name=value, ...). Null Floats
        // appear as null, and the list uses ArrayList's bracketed form.
        StringBuilder builder = (new StringBuilder())
            .append("SessionSummary(sessionId=")
            .append(this.sessionId)
            .append(", markerCount=")
            .append(this.markerCount)
            .append(", reachedMarkerCount=")
            .append(this.reachedMarkerCount)
            .append(", finalMarker=")
            .append(this.finalMarker)
            .append(", finalContourName=")
            .append(this.finalContourName)
            .append(", distanceMeters=")
            .append(this.distanceMeters)
            .append(", elapsedMillis=")
            .append(this.elapsedMillis)
            .append(", trackedMillis=")
            .append(this.trackedMillis)
            .append(", averageSpeedMetersPerSecond=")
            .append(this.averageSpeedMetersPerSecond)
            .append(", medianSpeedMetersPerSecond=")
            .append(this.medianSpeedMetersPerSecond)
            .append(", maxSpeedMetersPerSecond=")
            .append(this.maxSpeedMetersPerSecond)
            .append(", averageAccuracyMeters=")
            .append(this.averageAccuracyMeters)
            .append(", medianAccuracyMeters=")
            .append(this.medianAccuracyMeters)
            .append(", bestAccuracyMeters=")
            .append(this.bestAccuracyMeters)
            .append(", hasRecordingGaps=")
            .append(this.hasRecordingGaps)
            .append(", mergedRecordingCount=")
            .append(this.mergedRecordingCount)
            .append(", pressurePointCount=")
            .append(this.pressurePointCount)
            .append(", minPressureHpa=")
            .append(this.minPressureHpa)
            .append(", maxPressureHpa=")
            .append(this.maxPressureHpa)
            .append(", steepestSlopeDegrees=")
            .append(this.steepestSlopeDegrees)
            .append(", previewSegments=")
            .append(this.previewSegments)
            .append(")");
        return builder.toString();
    }
}
