/*
 * Immutable; both fields are set once by the constructor and read directly, so one style can be
 * shared between sectors.
 */
package unnamed;

/**
 * How the radar's sectors are shaded: the alpha of their fill, and the width of their edges in dp.
 */
public final class SectorStyle {
    public final float fillAlpha;
    public final float edgeWidthDp;

    public SectorStyle(float fillAlpha, float edgeWidthDp) {
        this.fillAlpha = fillAlpha;
        this.edgeWidthDp = edgeWidthDp;
    }
}
