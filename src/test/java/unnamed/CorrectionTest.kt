/*
 * Runs one AppDriver session against a fresh database that holds the marker Well, 0.0003° north
 * and 0.0004° east of the fix the test hands in. In order, it checks that a running route blocks
 * the correction, that applying it shifts later fixes onto Well, that a new recording session
 * stores it, and that the GNSS tab shows it and removes it behind a Cancel/Remove question. Each
 * step starts from the state the step before left, so the order of the steps matters.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The GNSS correction from a marker: standing at the marker, Apply the correction (asked first) shifts every fix onto it,
 * a recording started then keeps the correction with its session, and the GNSS tab shows it in the units chosen (the
 * device's imperial ones) and removes it (asked first). While a route runs the change is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CorrectionTest {
    /**
     * The app's database singleton, opened for the Robolectric application.
     */
    private fun database() = VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Opens the markers list, picks Well and scrolls its card until the apply offer is in view.
     */
    private fun pickWell(app: AppDriver) {
        app.scrollTo("Markers")
        app.tap("Markers")
        app.waitUntil { app.shows("Well") }
        app.tap("Well")
        app.scrollTo("Apply the correction")
    }

    @Test
    fun correctionFromAMarkerShiftsEveryFixAndStaysWithTheSession() {
        // Dropped so that the next getDatabase call opens a new instance for this application.
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        runBlocking { database().pointDao().savePoint(MapPoint(0L, "Well", null, 1, 0, null, 55.0003, 37.0004, 1_000L, 1_000L)) }
        val app = AppDriver()
        val tracker = app.service.tracker
        // The fix is 55.0, 37.0, so Well lies 0.0003° and 0.0004° away from it.
        app.fix(55.0, 37.0)

        // While a route records the correction cannot change: the service refuses and the card says why.
        app.scrollTo("Start a route")
        app.tap("Start a route")
        app.waitUntil { app.service.controller.sessionIdView.value != null }
        pickWell(app)
        app.tap("Apply the correction")
        // Two taps, one for the offer and one for the question's button; the service refuses while
        // the session runs.
        app.tap("Apply the correction")
        app.waitUntil { app.shows("The correction cannot be changed while a route is running") }
        // The refusal left no correction set.
        assertNull(tracker.correctionState.value)
        app.scrollTo("Finish the route")
        app.tap("Finish the route")
        app.waitUntil { app.service.controller.sessionIdView.value == null }

        // Asked first, then taken: the next fix lands on the marker.
        app.scrollTo("Apply the correction")
        app.tap("Apply the correction")
        app.waitUntil { app.shows("Apply the correction?") }
        // The question opens lower than the offer was: its buttons are dragged up from under the map.
        val (x, y) = app.centreOf("Apply the correction?")
        app.drag(x, y, x, y - 200f)
        app.tap("Apply the correction")
        app.waitUntil { tracker.correctionState.value != null }
        // The question is gone, and a notice tells where the correction came from.
        app.waitUntil { app.shows("GNSS correction taken from marker \"Well\"") }
        assertFalse(app.shows("Apply the correction?"))
        val correction = tracker.correctionState.value as PersistedOffset
        // x holds the latitude shift and y the longitude shift: Well's coordinates less the fix's.
        assertEquals(0.0003, correction.x, 1e-9)
        assertEquals(0.0004, correction.y, 1e-9)
        app.fix(55.0, 37.0)
        // The published fix is the raw fix plus the correction, which lands on Well.
        val shifted = (tracker.publishedFixFlow.value as LocationSample2).coordinate
        assertEquals(55.0003, shifted.latitude, 1e-9)
        assertEquals(37.0004, shifted.longitude, 1e-9)

        // A session started now keeps the correction and where it was measured.
        app.scrollTo("Start a route")
        app.tap("Start a route")
        app.waitUntil { app.service.controller.sessionIdView.value != null }
        val session = runBlocking { database().trackDao().fetchNewest(app.service.controller.sessionIdView.value!!) }!!
        assertEquals(0.0003, session.correctionLatitudeDeg!!, 1e-9)
        // The session stores where the correction was measured: the fix's latitude, 55.0, not
        // Well's.
        assertEquals(55.0, session.correctionMeasuredAtLatitudeDeg!!, 1e-9)
        app.scrollTo("Finish the route")
        app.tap("Finish the route")
        app.waitUntil { app.service.controller.sessionIdView.value == null }

        // The GNSS tab removes it, asking first: Cancel keeps it, Remove drops it.
        app.tap("Sensors")
        app.scrollTo("Remove correction")
        // 0.0004° east at 55° N is about 25.5 m (84 ft), and 0.0003° north is about 33.4 m (109
        // ft); on failure, the screen's texts are the message.
        assertTrue(app.texts().toString(), app.shows("E +84 ft, N +109 ft"))
        app.tap("Remove correction")
        app.waitUntil { app.shows("Remove the correction?") }
        app.scrollTo("Cancel")
        app.tap("Cancel")
        app.waitUntil { !app.shows("Remove the correction?") }
        // Cancel closed the question and left the correction in place.
        assertTrue(tracker.correctionState.value != null)
        app.tap("Remove correction")
        app.waitUntil { app.shows("Remove the correction?") }
        app.scrollTo("Remove")
        app.tap("Remove")
        // Remove clears the tracker's correction state.
        app.waitUntil { tracker.correctionState.value == null }
        app.close()
    }
}
