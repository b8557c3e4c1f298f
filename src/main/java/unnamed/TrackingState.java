package unnamed;

/**
 * Mutable tracking holder. The timestamp and counter start at zero.
 */
public final class TrackingState {
    public ImageBitmap store;
    public Canvas session;
    public final CanvasDrawScope buffer = new CanvasDrawScope();
    public long lastUpdate = 0;
    public int count = 0;
}
