/*
 * Three immutable values that the track preview draws with: a halo width factor and two packed
 * colours.
 */
package unnamed;

/**
 * The palette's colours of the track preview (CoroutineStep 19): the halo's extra width as a factor
 * of the line width (highlight, the track group's halo factor), the surface colour the halo is
 * stroked in under the coloured line, and the outline colour of the dot shown when there is no
 * track to draw.
 */
public final class TrackPreviewColors {
    public final float highlight;
    public final long surface;
    public final long outline;

    public TrackPreviewColors(float highlight, long surface, long outline) {
        this.highlight = highlight;
        this.surface = surface;
        this.outline = outline;
    }
}
