/*
 * Holds one glyph's size, in dp, for keeping it clear of the screen's edges.
 */
package unnamed;

/**
 * A glyph the map keeps clear of the screen's edges: its size in dp.
 */
public final class MarkerSpec {
    public final float sizeDp;

    public MarkerSpec(float sizeDp) {
        this.sizeDp = sizeDp;
    }
}
