package unnamed;

/**
 * A contour of a geometry import over the same markers as a stored one that keeps its own values:
 * the stored one was changed as late as the file's or later, and the import updates only older ones.
 */
public final class KeptShape implements FateChange {
    public final ExistingShape match;

    public KeptShape(ExistingShape match) {
        this.match = match;
    }
}
