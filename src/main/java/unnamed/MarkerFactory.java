/*
 * Builds a new marker from an imported point by casting the point to ExchangePoint and passing it,
 * with the given time, to CursorUtils.toPointEntity.
 */
package unnamed;

/** The markers a geometry import founds for the file's points (CoroutineTask2 3). */
public final class MarkerFactory {
    private MarkerFactory() {
    }

    /** The new marker (no id yet) of a point of the file: CursorUtils.toPointEntity. */
    public static MapPoint fromImported(ImportedPoint point, long now) {
        return CursorUtils.toPointEntity((ExchangePoint) point, now);
    }
}
