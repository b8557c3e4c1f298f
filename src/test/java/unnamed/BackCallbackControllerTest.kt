/*
 * Checks how platform back gestures are routed. A recorder registered and enabled on the
 * dispatcher must see the gesture's four stages in order. Once the recorder is disabled, a back
 * must reach the fallback lambda and leave the recorder untouched.
 */
package unnamed

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A platform back (BackCallbackController's callback) goes to the newest enabled callback, else to the fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BackCallbackControllerTest {
    /**
     * Each label names the platform call its override is expected to answer, as the first
     * assertion pins down: onRemove the start, onAdd the progress, onAttach the cancel and
     * onDetach the back.
     */
    private class Recorder : Handler2() {
        val calls = ArrayList<String>()
        override fun onAdd(event: Event2) { calls.add("progress") }
        override fun onAttach() { calls.add("cancel") }
        override fun onDetach() { calls.add("back") }
        override fun onRemove(event: Event2) { calls.add("start") }
    }

    @Test
    fun backsGoToTheEnabledCallbackOrTheFallback() {
        var fallbacks = 0
        val backPress = BackPressDispatcher { fallbacks++ }
        val input = BackCallbackController(null, 0)
        (input as Cancellable).dispatcher = backPress.eventDispatcher
        // The platform callback is driven only after the controller has the dispatcher that the
        // recorder and the fallback share.
        val platform = input.callback as OnBackAnimationCallback
        val recorder = Recorder()
        Dispatcher2.addCallback(backPress.eventDispatcher, recorder)
        recorder.setEnabled(true)
        platform.onBackStarted(BackEvent(1f, 2f, 0f, BackEvent.EDGE_LEFT))
        platform.onBackProgressed(BackEvent(5f, 2f, 0.5f, BackEvent.EDGE_LEFT))
        platform.onBackCancelled()
        platform.onBackInvoked()
        assertEquals(listOf("start", "progress", "cancel", "back"), recorder.calls)
        recorder.setEnabled(false)
        platform.onBackInvoked()
        // The disabled recorder receives nothing, so the single back counts once as a fallback and
        // the recorder keeps four calls.
        assertEquals(1, fallbacks)
        assertEquals(4, recorder.calls.size)
    }
}
