/*
 * Wraps a layout with a draw factor and works out the displayed size once, at construction.
 */
package unnamed;

/**
 * A text laid out at a whole size, and the factor to draw it at so that it shows at the size asked
 * for: sizes in between share the layouts of whole sizes.
 */
public final class ScaledLayout {
    public final TextLayout layout;
    public final float scale;
    /** The size it shows at: the layout's pixel size times scale, packed floats (width high). */
    public final long size;

    public ScaledLayout(TextLayout layout, float scale) {
        this.layout = layout;
        this.scale = scale;
        // For example, a 100 by 40 layout at scale 1.5 gives a size of 150 by 60; it is computed
        // here once, not on each read.
        this.size = Meters.pack(layout.getWidth() * scale, layout.getHeight() * scale);
    }
}
