/*
 * An abstract immutable base for a session summary row. It holds counts, tracked time, three
 * speeds, three nullable accuracies, pressure figures and preview bytes, all set once by the
 * protected constructor for subclasses. The nullable figures are boxed Floats so that a missing
 * value can be null; the field names do not describe what some of the values hold.
 */
package unnamed;

/**
 * A session's summary row (HourlyEntry) under the names the card's decoder reads it by
 * (CoroutineTask2 5, which builds the SessionSummary from it). The decoder takes the row's three
 * accuracies and its last figure in the summary's order: averageAccuracy, bestAccuracy and
 * worstAccuracy are the row's average, median and best accuracy, averagePressure its steepest slope.
 */
public abstract class TrackRecord {
    public final long id;
    public final int markerCount;
    public final int reachedMarkerCount;
    public final long trackedMillis;
    public final double averageSpeed;
    public final double medianSpeed;
    public final double maxSpeed;
    public final Float averageAccuracy;
    public final Float bestAccuracy;
    public final Float worstAccuracy;
    public final boolean hasRecordingGaps;
    public final int mergedRecordingCount;
    public final int pressurePointCount;
    public final Float minPressure;
    public final Float maxPressure;
    public final Float averagePressure;
    /**
     * The array is stored as passed, so the caller and this record share it, and later writes to
     * it show through.
     */
    public final byte[] previewData;

    protected TrackRecord(long id, int markerCount, int reachedMarkerCount, long trackedMillis, double averageSpeed, double medianSpeed,
            double maxSpeed, Float averageAccuracy, Float bestAccuracy, Float worstAccuracy, boolean hasRecordingGaps, int mergedRecordingCount,
            int pressurePointCount, Float minPressure, Float maxPressure, Float averagePressure, byte[] previewData) {
        this.id = id;
        this.markerCount = markerCount;
        this.reachedMarkerCount = reachedMarkerCount;
        this.trackedMillis = trackedMillis;
        this.averageSpeed = averageSpeed;
        this.medianSpeed = medianSpeed;
        this.maxSpeed = maxSpeed;
        this.averageAccuracy = averageAccuracy;
        this.bestAccuracy = bestAccuracy;
        this.worstAccuracy = worstAccuracy;
        this.hasRecordingGaps = hasRecordingGaps;
        this.mergedRecordingCount = mergedRecordingCount;
        this.pressurePointCount = pressurePointCount;
        this.minPressure = minPressure;
        this.maxPressure = maxPressure;
        this.averagePressure = averagePressure;
        this.previewData = previewData;
    }
}
