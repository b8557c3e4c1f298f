/*
 * Sends a raw down and cancel at the Settings tab straight to the decor view and checks that the
 * screen shows nothing new. It then checks that an ordinary tap on the same place does open new
 * text.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Touches reach the nodes through the first commit's pointer path (PointerTracker, PagerState, the hit-path nodes
 * Rule/RuleSet): a press the system takes back (ACTION_CANCEL) taps nothing, and the next tap on the same place does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PointerPathTest {
    @Test
    fun cancelledPressTapsNothingAndTheNextTapDoes() {
        val app = AppDriver()
        val before = app.texts().toSet()
        val (x, y) = app.centreOf("Settings")
        // Both events share one down time, so they form a single gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            app.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            app.idle(50)
        }
        app.idle()
        val afterCancel = app.texts().toSet()
        app.tap("Settings")
        val opened = app.texts().toSet() - before
        assertTrue(opened.isNotEmpty())
        // No text the real tap opened may already show after the cancel, which proves the cancel
        // opened nothing.
        assertTrue("the cancelled press opened $opened", opened.none { it in afterCancel })
        app.close()
    }
}
