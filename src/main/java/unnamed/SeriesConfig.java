/*
 * Holds two limits set once at construction: an accuracy in metres and a maximum count of fixes.
 */
package unnamed;

/**
 * The limits of a position series (PositionSeriesBuilder): the worst accuracy a fix may have to
 * be taken, and how many fixes the series holds at most.
 */
public final class SeriesConfig {
    public final double maxAccuracyMeters;
    public final int maxPoints;

    public SeriesConfig(double maxAccuracyMeters, int maxPoints) {
        this.maxAccuracyMeters = maxAccuracyMeters;
        this.maxPoints = maxPoints;
    }
}
