/*
 * Places the fix where it is ten in the morning by the sun, and aims the map at the sun through
 * the manual heading fix. The test then sends raw two-finger touch events to the window. The
 * second finger swings 30° round the first in 5° steps, with a 16 ms idle after each event. The
 * heading card's text must then end in "(-30°)".
 */
package unnamed

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Two fingers twisted on the navigation map turn it by the angle the line between them turned
 * (RotationGestureTracker): 30° clockwise takes 30° off the bearing at the top, as the manual
 * heading fix's card shows while the map is aimed at the sun.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapTurnTest {
    @Test
    fun twoFingerTwistTurnsTheMap() {
        // Ten in the morning by the sun, at 45° north: the sun is up, and the map is turned to it first.
        val hours = (Instant.now().epochSecond % 86_400) / 3600.0
        val app = AppDriver()
        // Each hour of solar time is 15° of longitude. At hours = 4, (6 × 15 + 540) % 360 − 180
        // gives 90, and 90° east is at 10:00. The + 540 and − 180 keep the result in [−180, 180).
        app.fix(45.0, ((10.0 - hours) * 15.0 + 540.0) % 360.0 - 180.0)
        app.scrollTo("fix the heading by hand")
        app.tap("fix the heading by hand")
        app.scrollTo("Sun")
        app.tap("Sun")
        val (x, y) = app.centreOf(RouteWalkScreenTest.map(app))
        val down = SystemClock.uptimeMillis()
        // The second finger stands 100 px right of the first and swings round it by degrees.
        fun send(action: Int, fingers: Int, degrees: Double) {
            val angle = Math.toRadians(degrees)
            val properties = Array(fingers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(fingers) {
                MotionEvent.PointerCoords().apply {
                    this.x = x - 50f + if (it == 1) (100 * Math.cos(angle)).toFloat() else 0f
                    this.y = y + if (it == 1) (100 * Math.sin(angle)).toFloat() else 0f
                }
            }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fingers, properties, coords, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0)
            app.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            app.idle(16)
        }
        // Puts pointer index 1 into the action, so the pointer-down and pointer-up events refer to
        // the second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, 1, 0.0)
        send(MotionEvent.ACTION_POINTER_DOWN or second, 2, 0.0)
        // Six moves of 5° bring the line to 30°.
        for (step in 1..6) send(MotionEvent.ACTION_MOVE, 2, 5.0 * step)
        send(MotionEvent.ACTION_POINTER_UP or second, 2, 30.0)
        send(MotionEvent.ACTION_UP, 1, 30.0)
        app.idle()
        // The failure message lists every text on screen.
        assertTrue(app.texts().toString(), app.texts().any { it.endsWith("(-30°)") })
        app.close()
    }
}
