package unnamed;

import android.content.SharedPreferences;

/**
 * The averaging step of a new marker, taken before the marker is saved when the setting
 * average_before_marker_form is on: the fixes join a series (PositionSeriesBuilder, which turns
 * away a fix whose own accuracy is worse than averaging_max_accuracy_meters) for
 * averaging_target_seconds, counted from the first fix that joined, and then the series is
 * complete and its centre is where the marker stands. Both settings are read as the settings file
 * keeps them, with the first commit's defaults (20 m, 30 s).
 */
public final class MarkerAveraging {
    public final PositionSeriesBuilder series;
    public final long targetMillis;
    public final MutableState status;
    public long firstMillis;

    public MarkerAveraging(SharedPreferences prefs) {
        this(prefs.getInt("averaging_max_accuracy_meters", 20), prefs.getInt("averaging_target_seconds", 30));
    }

    /** The step over the accuracy limit and duration given (a correction's averaging, ToggleRenderer). */
    public MarkerAveraging(int maxAccuracyMeters, int targetSeconds) {
        this.series = new PositionSeriesBuilder(maxAccuracyMeters);
        this.targetMillis = targetSeconds * 1000L;
        this.status = SnapshotMutableState.mutableStateOf(SeriesStatus.WAITING);
        this.firstMillis = Long.MIN_VALUE;
    }

    /**
     * Offers a fix to the series. The averaged position (PositionSeriesBuilder.build) is returned
     * once, when this fix completes the series; otherwise null. A fix already offered is turned
     * away by the series as not newer.
     */
    public final Summary offer(LocationSample2 fix) {
        if (this.status.getValue() == SeriesStatus.COMPLETE) {
            return null;
        }
        Float accuracy = fix.horizontalAccuracyMeters;
        AddResult added = this.series.add(fix.coordinate, accuracy != null ? Double.valueOf(accuracy.doubleValue()) : null, fix.timestampMillis);
        if (added == AddResult.ACCEPTED && this.firstMillis == Long.MIN_VALUE) {
            this.firstMillis = fix.timestampMillis;
            this.status.setValue(SeriesStatus.COLLECTING);
        }
        if (this.firstMillis != Long.MIN_VALUE && fix.timestampMillis - this.firstMillis >= this.targetMillis) {
            this.status.setValue(SeriesStatus.COMPLETE);
            return this.series.build();
        }
        return null;
    }
}
