/*
 * Launches MainActivity through Robolectric and advances the main looper three simulated seconds
 * so that startup work runs. It then checks that the content view has children and that the
 * activity has not finished.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import land.vekha.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: MainActivity comes up, composes its content and keeps running its first seconds. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun activityStartsAndShowsItsContent() {
        // setup drives the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount > 0)
        assertTrue(!activity.isFinishing)
        // A screen left running follows the database into the next test class, under its own app's mode.
        controller.pause().stop().destroy()
    }
}
