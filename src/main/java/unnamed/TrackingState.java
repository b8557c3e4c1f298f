/*
 * Mutable holder for a track store, a session, a drawing buffer, the last update time and a count.
 */
package unnamed;

public final class TrackingState {
    public TrackStore store;
    public TrackSession session;
    public final CanvasDrawScope buffer = new CanvasDrawScope();
    public long lastUpdate = 0;
    public int count = 0;
}
