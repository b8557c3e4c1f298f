/*
 * A TintFilter subclass that only carries a platform colour filter.
 */
package unnamed;

/**
 * A colour filter for paints, kept together with the platform filter that does the work.
 */
public final class ColorFilter extends TintFilter {
    /**
     * Held as given and never changed, with no behaviour added on top of it.
     */
    public final android.graphics.ColorFilter filter;

    public ColorFilter(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
