/*
 * An immutable result of averaging a series of fixes; the constructor sets every field once.
 * driftMeters is a boxed Double so it can be null, while count, rejected and spreadMeters are
 * primitives and always hold a value.
 */
package unnamed;

/**
 * The averaged position of a series of fixes (PositionSeriesBuilder.build): their centre, how many
 * were taken and how many turned away for their accuracy, the distance from the centre within
 * which 95 % of them lie, and how far the centres of the first and the second half lie apart (null
 * for fewer than 6 fixes).
 */
public final class Summary {
    public final GeoPoint center;
    public final int count;
    public final int rejected;
    public final double spreadMeters;
    public final Double driftMeters;

    public Summary(GeoPoint center, int count, int rejected, double spreadMeters, Double driftMeters) {
        this.center = center;
        this.count = count;
        this.rejected = rejected;
        this.spreadMeters = spreadMeters;
        this.driftMeters = driftMeters;
    }
}
