/*
 * Builds a HeadingTracker by hand with one sample and a heading, and launches its MonitorLoop on
 * the main dispatcher. It then advances Robolectric's main looper to the millisecond to show that
 * the heading outlives WINDOW_MILLIS − 1 ms without a fix and is cleared at the full window,
 * together with the last heading and the samples.
 */
package unnamed

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The heading of travel (HeadingTracker): its watch clears the heading once fixes stop for a window. */
@RunWith(RobolectricTestRunner::class)
class HeadingTest {
    @Test
    fun headingIsClearedWhenNoFixCameForAWholeWindow() {
        // Under Robolectric the main dispatcher runs on the paused main looper, so the loop's
        // delays pass only when the test idles the looper.
        val scope = CoroutineScope(Dispatchers.Main)
        val tracker = HeadingTracker(scope, RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE))
        // The only sample is stamped at time 0, so the window is counted from the looper's start.
        tracker.samples = listOf(Sample(GeoPoint(55.0, 37.0), 0L, 5f, 1.4f, null))
        tracker.lastHeading = 1.4f
        tracker.headingState.value = HeadingData(90.0, DragSource.DISPLACEMENT, 90.0, 0L, 5.0, 2, 0L)
        @Suppress("UNCHECKED_CAST")
        tracker.monitorJob = scope.launch(block = MonitorLoop(tracker, null, 0) as suspend CoroutineScope.() -> Unit)
        val looper = shadowOf(Looper.getMainLooper())
        // One millisecond short of the window, the heading must still be there.
        looper.idleFor(Duration.ofMillis(HeadingTracker.WINDOW_MILLIS - 1))
        assertNotNull(tracker.heading.value)
        // The last millisecond completes the window and triggers the clearing.
        looper.idleFor(Duration.ofMillis(1))
        assertNull(tracker.heading.value)
        assertNull(tracker.lastHeading)
        assertEquals(emptyList<Sample>(), tracker.samples)
    }
}
