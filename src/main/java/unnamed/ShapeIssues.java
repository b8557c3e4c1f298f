/*
 * Pairs a measurement with its crossing, which is read from measurement.info once, in the
 * constructor.
 */
package unnamed;

/** What the editor measures on its line (a Measurement) as the panel reads it: crossing, the first two segments that cross, or null. */
public final class ShapeIssues {
    public final Measurement measurement;
    public final Highlight crossing;

    public ShapeIssues(Measurement measurement) {
        this.measurement = measurement;
        this.crossing = measurement.info;
    }
}
