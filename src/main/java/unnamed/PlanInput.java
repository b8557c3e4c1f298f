/*
 * Holds one geometry exchange file's contents in three final fields set once by the constructor,
 * with value equality over all three. PlanInputSerializer reads and writes it, and the two
 * constants give the version and action that belong in its manifest.
 */
package unnamed;

import java.util.List;

/**
 * A geometry exchange file, read or to be written: its manifest (action IMPORT_GEOMETRY), its
 * markers (ExchangePoint) and its contours (ImportedShape, whose corners are positions in points).
 * The import plans itself on it (CoroutineTask2 3) and writes it (DatabaseSyncCoroutine), which
 * knows it as ImportBatch.
 */
public final class PlanInput extends JsonPayload {
    /** The version the geometry export writes: ManifestErrors reads files of major version 1. */
    public static final String VERSION = "1.0";
    public static final String ACTION = "IMPORT_GEOMETRY";

    public final ExchangeManifest manifest;
    public final List<ExchangePoint> points;
    public final List<ImportedShape> shapes;

    public PlanInput(ExchangeManifest manifest, List<ExchangePoint> points, List<ImportedShape> shapes) {
        this.manifest = manifest;
        this.points = points;
        this.shapes = shapes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanInput)) {
            return false;
        }
        PlanInput file = (PlanInput) other;
        // Lists compare element by element in order, so the same markers in another order make a
        // different file.
        return this.manifest.equals(file.manifest) && this.points.equals(file.points) && this.shapes.equals(file.shapes);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes in the order equals compares them: with hashes 1, 2 and 3 the
        // result is (1 × 31 + 2) × 31 + 3 = 1026.
        return (this.manifest.hashCode() * 31 + this.points.hashCode()) * 31 + this.shapes.hashCode();
    }

    @Override
    public final String toString() {
        return "PlanInput(manifest=" + this.manifest + ", points=" + this.points + ", shapes=" + this.shapes + ")";
    }
}
