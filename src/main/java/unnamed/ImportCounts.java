/*
 * Holds the two totals a history import reports; both are fixed at construction and never change
 * afterwards.
 */
package unnamed;

/**
 * What a history import did: routes imported, and routes skipped because a session with their uuid
 * is already here.
 */
public final class ImportCounts {
    public final int imported;
    public final int skipped;

    public ImportCounts(int imported, int skipped) {
        this.imported = imported;
        this.skipped = skipped;
    }
}
