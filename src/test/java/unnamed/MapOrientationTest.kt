/*
 * Sends a GPS fix heading east through Robolectric's shadow LocationManager. It then reaches the
 * map's camera through the transform gesture handler on the map's modifier chain. The test checks
 * that the rotation is 0 before the N button is tapped and 90 afterwards.
 */
package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The navigation map's orientation button (MapBearing): choosing heading up turns the map so that
 * the course of the fix (east) stands at its top, settled over frames (StateTask 6, HeadingSettler).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapOrientationTest {
    @Test
    fun headingUpTurnsTheMapToTheCourse() {
        val app = AppDriver()
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.62
            accuracy = 3f
            // Bearing 90 is the course that heading up must put at the top.
            bearing = 90f
            time = System.currentTimeMillis()
            // The fix is stamped with the present on both clocks.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.activity.getSystemService(LocationManager::class.java)).simulateLocation(location)
        app.idle()
        // Walks the node chain from its head through child links to the first pointer-input node
        // whose handler is a transform gesture handler.
        val gestures = generateSequence(RouteWalkScreenTest.map(app).nodes.head) { it.child }
            .mapNotNull { (it as? PointerInputNode)?.handler as? TransformGestureHandler }.first()
        val camera = ((gestures.onGesture as MapPanelAction).current.value as MapState).camera
        // Before the tap the map is north up.
        assertEquals(0f, camera.rotation.floatValue, 0.1f)
        app.tap("N")
        // Three seconds of idling let the turn settle over many frames.
        app.idle(3000)
        assertEquals(90f, camera.rotation.floatValue, 0.1f)
        app.close()
    }
}
