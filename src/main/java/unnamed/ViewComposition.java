package unnamed;

/**
 * A graphics layer as its host hands it out: the platform layer behind it, and whether the host
 * has taken it back already (CompositionHost.disposeComposition disposes of it only once).
 */
public final class ViewComposition {
    public final GraphicsLayer layer;
    public boolean disposed;

    public ViewComposition(GraphicsLayer layer) {
        this.layer = layer;
    }

    /** The platform layer lets go of what it recorded for drawing. */
    public final void dispose() {
        this.layer.release();
    }
}
