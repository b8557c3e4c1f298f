package unnamed;

/**
 * Keeps, for samples with {@code targetId}, the smallest distance to {@code referencePoint} in
 * {@code nearestHolder} and that sample's scaled accuracy value (or null) in {@code accuracyHolder}.
 */
public final class NearestPointListener implements LocationSink {
    public final long targetId;
    public final GeoPoint referencePoint;
    public final DoubleHolder nearestHolder;
    public final Chain accuracyHolder;

    public NearestPointListener(long targetId, GeoPoint referencePoint, DoubleHolder nearestHolder, Chain accuracyHolder) {
        this.targetId = targetId;
        this.referencePoint = referencePoint;
        this.nearestHolder = nearestHolder;
        this.accuracyHolder = accuracyHolder;
    }

    @Override
    public void accept(
            int latE7,
            int lonE7,
            long sampleGestureId,
            int altitudeCm,
            int accuracyCm,
            int speedCms,
            int bearingTrueDeg,
            int retainUntilMs
    ) {
        // Samples for any other id are ignored.
        if (sampleGestureId != this.targetId) return;

        // Coordinates come in degrees times 1e7; for example, 525000000 becomes 52.5.
        double distance = DrawingKt.distance(
                new GeoPoint(latE7 / 1.0E7, lonE7 / 1.0E7),
                this.referencePoint
        );

        // The negated form also rejects NaN distances. Ties replace the stored sample, so the last
        // of equal distances wins.
        if (!(distance <= this.nearestHolder.value)) return;

        this.nearestHolder.value = distance;
        // Here -1 means no accuracy. Otherwise the value is divided by 10, so 45 gives 4.5.
        this.accuracyHolder.value = (accuracyCm == -1) ? null : Float.valueOf(accuracyCm / 10.0f);
    }
}
