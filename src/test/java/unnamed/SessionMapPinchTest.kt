/*
 * Checks that DragHandler's pinch keeps a place under the fingers. The test captures a world point
 * at the finger position through DrawingKt.viewOf before the gesture, rebuilds the view from the
 * updated zoom, rotation and pan, and requires that point to project back onto the same pixel. It
 * also checks that the zoom factor multiplies zoom and that the turn is taken off the rotation.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session map's pinch (DragHandler): the place under the fingers stays there as they zoom and turn the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionMapPinchTest {
    @Test
    fun aPinchZoomsAndTurnsTheMapRoundTheFingers() {
        val state = RouteState(null)
        state.zoom.setFloatValue(3f)
        state.rotation.setFloatValue(30f)
        state.pan.value = Meters(Meters.pack(40f, -70f))
        // Packs width 800 into the high 32 bits and height 1000 into the low bits, matching the
        // 800f and 1000f that are passed to viewOf.
        val size = (800L shl 32) or 1000L
        val pinch = DragHandler(ZoomController(250f, 3f, MeasurementSystem.METRIC), MapState.MAX_ZOOM, PackedSize(size, 2.5f),
            SnapshotMutableState.mutableStateOf(null), state.zoom, state.pan, state.rotation)
        val fingers = Meters.pack(600f, 300f)
        val place = DrawingKt.viewOf(state.pan, state.rotation, state.zoom, 800f, 1000f).toWorld(fingers)
        // With factor 2, a 20 degree turn and no pan delta, the results checked below are zoom 3
        // to 6 and rotation 30 to 10.
        pinch.invoke(2f, 20f, Meters(0L), Meters(fingers))
        val now = DrawingKt.viewOf(state.pan, state.rotation, state.zoom, 800f, 1000f).fromCoordinate(place)
        assertEquals(6f, state.zoom.getFloatValue(), 1e-4f)
        assertEquals(10f, state.rotation.getFloatValue(), 1e-4f)
        assertEquals(600f, Meters.x(now), 0.05f)
        assertEquals(300f, Meters.y(now), 0.05f)
    }
}
