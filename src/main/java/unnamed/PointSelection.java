/*
 * Holds only the picked MapPoint; nothing else is recorded with the selection.
 */
package unnamed;

/**
 * A point picked on the map while points are being selected (ToggleHandlerLambda 0).
 */
public final class PointSelection {
    public final MapPoint point;

    public PointSelection(MapPoint point) {
        this.point = point;
    }
}
