/*
 * Holds the fixed grid cell sizes and the single text form that names are put into before they are
 * compared.
 */
package unnamed;

import java.util.Locale;

/**
 * Constants and the name form of the point index's lookups.
 */
public final class SearchIndexes {
    /**
     * The cell sizes, in metres, of the coarser grid levels kept beside the 500 m cells, so a wide
     * view probes few cells.
     */
    public static final double[] CELL_SIZES = {4000.0, 32000.0};

    private SearchIndexes() {
    }

    /** The form names are compared in: trimmed, inner whitespace as one space, lower case. */
    public static String normalizeName(String name) {
        // Example: '  North   Gate ' becomes 'north gate', so both spellings land on the same key.
        return name.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
