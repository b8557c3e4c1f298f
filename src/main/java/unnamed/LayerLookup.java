/*
 * Builds the marker layer that a tap is tested against: the camera viewport at the current fix and
 * canvas size, plus a selection over the same points.
 */
package unnamed;

/** Finds the layer of a map that taps land on. */
public final class LayerLookup {
    private LayerLookup() {
    }

    /**
     * The map's marker layer on a canvas of width x height, or null when the map shows no markers
     * (none given, or no fix yet: the map draws nothing until then).
     */
    public static MarkerLayer findLayer(MapState state, float width, int height) {
        Offset fix = state.fixLocal();
        // Both null checks come first because cameraViewport needs the fix, and the points feed
        // both the layer and its selection.
        if (state.points == null || fix == null) {
            return null;
        }
        Viewport viewport = MathUtils.cameraViewport(state.camera, fix, width, (float) height);
        return new MarkerLayer(state.origin, state.points.points, viewport, new MarkerSelection(state.points.points, state.focus, state.lookup));
    }
}
