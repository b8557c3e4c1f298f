/*
 * Holds the camera that the map's buttons act on, for example MapCenterAction, which clears its
 * focus.
 */
package unnamed;

/** What the map's controls act on: the camera (its zoom, its turn, whether it follows the fix). */
public final class MapControlState {
    public final Camera camera;

    public MapControlState(Camera camera) {
        this.camera = camera;
    }
}
