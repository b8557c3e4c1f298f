/*
 * Carries the options for importing points as markers: a colour index and the prefix for unnamed
 * points.
 */
package unnamed;

/**
 * The import's options when the points go in as markers only (no contour): the colour they take
 * and the prefix that names the unnamed ones (SaveTask 0 makes it; a contour's options are a
 * Request).
 */
public final class BasicRequest implements SyncOptions {
    public final int colorIndex;
    public final String prefix;

    public BasicRequest(int colorIndex, String prefix) {
        // Throws NullPointerException on a null prefix before any field is set.
        prefix.getClass();
        this.colorIndex = colorIndex;
        this.prefix = prefix;
    }
}
