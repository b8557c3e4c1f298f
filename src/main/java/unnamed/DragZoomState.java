/*
 * A mutable holder: scale is a boxed Float that may be null and is set in place.
 */
package unnamed;

/**
 * A pinch under way: the scale it has reached (ValueSource.ZoomScale reads it while zooming).
 */
public final class DragZoomState {
    public Float scale;

    public DragZoomState(Float scale) {
        this.scale = scale;
    }
}
