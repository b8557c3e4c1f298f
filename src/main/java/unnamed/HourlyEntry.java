/*
 * Holds one finished session's summary figures as immutable public fields, all set once from the
 * constructor's arguments. Most values go both to TrackRecord's constructor and into this class's
 * own fields, while version, reachMeters and the four latitude and longitude bounds are kept only
 * here. Nothing is checked or computed, so each field is exactly the argument given.
 */
package unnamed;

/**
 * One row of session_summaries: the figures worked out once for a finished session, with the
 * encoded preview of its track. version tells which summary code wrote the row.
 */
public final class HourlyEntry extends TrackRecord {
    public final long sessionId;
    public final int version;
    public final double reachMeters;
    public final int markerCount;
    public final int reachedMarkerCount;
    public final long trackedMillis;
    public final double averageSpeedMetersPerSecond;
    public final double medianSpeedMetersPerSecond;
    public final double maxSpeedMetersPerSecond;
    /**
     * The accuracy, pressure, slope and bound fields are boxed so that a row can hold null for
     * them; the primitive fields always hold a number.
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
    public final Double minLatitudeDeg;
    public final Double maxLatitudeDeg;
    public final Double minLongitudeDeg;
    public final Double maxLongitudeDeg;
    public final byte[] previewBlob;

    public HourlyEntry(long sessionId, int version, double reachMeters, int markerCount,
            int reachedMarkerCount, long trackedMillis, double averageSpeedMetersPerSecond,
            double medianSpeedMetersPerSecond, double maxSpeedMetersPerSecond,
            Float averageAccuracyMeters, Float medianAccuracyMeters, Float bestAccuracyMeters,
            boolean hasRecordingGaps, int mergedRecordingCount, int pressurePointCount,
            Float minPressureHpa, Float maxPressureHpa, Float steepestSlopeDegrees,
            Double minLatitudeDeg, Double maxLatitudeDeg, Double minLongitudeDeg,
            Double maxLongitudeDeg, byte[] previewBlob) {
        // sessionId is handed to TrackRecord too, but version, reachMeters and the bounds are not,
        // so code that reads only the TrackRecord part cannot see them.
        super(sessionId, markerCount, reachedMarkerCount, trackedMillis, averageSpeedMetersPerSecond, medianSpeedMetersPerSecond,
                maxSpeedMetersPerSecond, averageAccuracyMeters, medianAccuracyMeters, bestAccuracyMeters, hasRecordingGaps, mergedRecordingCount,
                pressurePointCount, minPressureHpa, maxPressureHpa, steepestSlopeDegrees, previewBlob);
        this.sessionId = sessionId;
        this.version = version;
        this.reachMeters = reachMeters;
        this.markerCount = markerCount;
        this.reachedMarkerCount = reachedMarkerCount;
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
        this.minLatitudeDeg = minLatitudeDeg;
        this.maxLatitudeDeg = maxLatitudeDeg;
        this.minLongitudeDeg = minLongitudeDeg;
        this.maxLongitudeDeg = maxLongitudeDeg;
        // The field keeps the caller's array itself, so later writes into that array show through
        // this entry.
        this.previewBlob = previewBlob;
    }
}
