/*
 * Two keys that choose which per-point series a track chart draws.
 */
package unnamed;

/**
 * What a session's track is shown by along its points (ChartPathUtils.getSeriesRanges picks the
 * series): DISTANCE the speeds over the way walked, ACCURACY the fixes' accuracies.
 */
public enum SessionSummary2 implements LookupKey {
    DISTANCE,
    ACCURACY
}
