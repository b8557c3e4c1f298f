/*
 * Builds the course wedge from one heading reading. The bearing comes straight from the reading,
 * and the wedge's half-width and the validity both come from the accuracy set against the distance
 * moved. of returns null rather than a half-filled result when the reading or either of its two
 * values is missing.
 */
package unnamed;

/**
 * The course from movement as the radar shows it: its bearing and the spread it may be off by
 * (start to end, degrees clockwise from north), and whether the distance moved is long enough
 * against the fixes' accuracy for it to count.
 */
public final class QualityInfo {
    public final double bearing;
    public final double start;
    public final double end;
    public final boolean valid;

    public QualityInfo(double bearing, double start, double end, boolean valid) {
        this.bearing = bearing;
        this.start = start;
        this.end = end;
        this.valid = valid;
    }

    public final boolean isValid() {
        return this.valid;
    }

    /**
     * The course from movement of a heading reading, or null without one: the spread is the angle
     * the fixes' accuracy makes over the distance moved; it counts when that distance is at least
     * twice the accuracy.
     */
    public static QualityInfo of(HeadingData heading, Float accuracyMeters) {
        if (heading == null || heading.displacementBearingDegrees == null || heading.accuracy == null) {
            return null;
        }
        double bearing = heading.displacementBearingDegrees.doubleValue();
        double baseline = heading.accuracy.doubleValue();
        // A missing accuracy counts as 0 metres, which gives a zero spread and makes any distance
        // count.
        double accuracy = accuracyMeters != null ? accuracyMeters.doubleValue() : 0.0;
        // The spread is the angle whose tangent is accuracy over distance: 5 m over 20 m gives
        // about 14 degrees each side, so bearing 90 yields start 76 and end 104. start and end are
        // not wrapped, so bearing 5 gives a start near -9, and a zero distance gives the full 180
        // either side.
        double spread = baseline > 0.0 ? Math.toDegrees(Math.atan2(accuracy, baseline)) : 180.0;
        // Valid needs the distance to be at least twice the accuracy: 20 m against 5 m counts, 8 m
        // against 5 m does not.
        return new QualityInfo(bearing, bearing - spread, bearing + spread, baseline >= 2.0 * accuracy);
    }
}
