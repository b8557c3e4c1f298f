/*
 * Checks the points store directly and through SampleSync, which saves, edits and deletes markers
 * while keeping a copy the map reads. Each test starts and ends with the database instance closed
 * and cleared, so getDatabase opens one for the current Robolectric application. The tests cover
 * the validation in savePoint and savePoints, the separation of the real and sandbox databases,
 * and the averaging step that precedes the add-marker form.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Markers: saved, edited and deleted through SampleSync over the points store of the app's database. */
@RunWith(RobolectricTestRunner::class)
class MarkersTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The defaults put every marker at 55.0, 37.0 with colour 2 and timestamps 1000, so each test
     * changes only the field it checks.
     */
    private fun marker(name: String, latitude: Double = 55.0, longitude: Double = 37.0, color: Int = 2) =
        MapPoint(0L, name, null, color, 0, null, latitude, longitude, 1_000L, 1_000L)

    // A database another test class left open belongs to an earlier Robolectric application.
    @Before
    @After
    fun closeDatabase() {
        // Closing comes before nulling, so the next getDatabase opens a fresh instance rather than
        // reusing a closed one.
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }

    @Test
    fun markerIsSavedEditedAndDeletedInTheStoreAndTheMapCopy() = runBlocking {
        val store = VekhaDatabase.Companion.getDatabase(context).pointDao()
        val markers = SampleSync(store)
        markers.sampleAndPublish(marker("Well"))
        // The saved markers come back in list order, which makes oak and ford the first and
        // second.
        val (oak, ford) = markers.sampleAll(listOf(marker("Oak", 55.001), marker("Ford", 55.002)))
        // The edit keeps the id, position and creation time and sets the update time to 2000, the
        // value locate() returns later.
        markers.sampleAndCheck(oak.let { MapPoint(it.id, "Old oak", "hollow", 4, 1, null, it.latitude, it.longitude, it.createdAtMillis, 2_000L) })
        // Processing Ford removes it, which leaves Well and Old oak in the store.
        markers.processSample(ford)
        val saved = store.loadAllPoints()
        assertEquals(listOf("Well", "Old oak"), saved.map { it.name })
        assertEquals("hollow", saved[1].description)
        // The in-memory copy holds the same rows as the store once it is sorted by id.
        assertEquals(saved, markers.getState()!!.points.sortedBy { (it as MapPoint).id })
        assertEquals(2_000L, store.locate())
        // The database opened under the same name is the same instance.
        assertEquals(store.database, VekhaDatabase.Companion.getDatabase(context))
    }

    @Test
    fun markerOffTheGlobeOrWithoutNameIsNotSaved() = runBlocking {
        val store = VekhaDatabase.Companion.getDatabase(context).pointDao()
        fun rejected(point: MapPoint) = assertThrows(IllegalArgumentException::class.java) { runBlocking { store.savePoint(point) } }.message
        // A name of a single space counts as no name.
        assertEquals("A saved point requires a name", rejected(marker(" ")))
        assertEquals("Point latitude must be between -90 and 90 degrees", rejected(marker("a", latitude = 90.5)))
        // NaN fails the range check just as an out-of-range value does.
        assertEquals("Point longitude must be between -180 and 180 degrees", rejected(marker("a", longitude = Double.NaN)))
        assertEquals("Point color index must be within 0..9", rejected(marker("a", color = 10)))
        // One bad point in a batch stops the whole batch before any row is written.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { store.savePoints(listOf(marker("b"), marker(""))) } }
        assertEquals(0, store.count())
        // The bounds are inclusive: latitude -90, longitude 180 and colour 0 are all accepted.
        store.savePoint(marker("edge", latitude = -90.0, longitude = 180.0, color = 0))
        assertEquals(1, store.count())
    }

    @Test
    fun sandboxModeKeepsItsMarkersApartFromTheRealOnes() = runBlocking {
        val manager = VekhaDatabase.Companion
        manager.getDatabase(context).pointDao().savePoint(marker("Real"))
        // Switching to the sandbox returns a separate database that starts empty, even though a
        // real marker exists.
        val sandbox = manager.switchToMode(context, true)
        assertEquals(emptyList<MapPoint>(), sandbox.pointDao().loadAllPoints())
        sandbox.pointDao().savePoint(marker("Made up"))
        assertEquals(true, DatabaseManager.isSyntheticSandbox(context))
        assertEquals(listOf("Real"), manager.switchToMode(context, false).pointDao().loadAllPoints().map { it.name })
        // Emptying the sandbox leaves the real markers alone.
        manager.resetSyntheticDatabase(context)
        assertEquals(listOf("Real"), manager.getDatabase(context).pointDao().loadAllPoints().map { it.name })
        assertEquals(emptyList<MapPoint>(), manager.switchToMode(context, true).pointDao().loadAllPoints())
        // Switching back leaves the manager in real mode for later tests.
        manager.switchToMode(context, false)
        // Unit makes the runBlocking block return Unit, as JUnit requires of a test method.
        Unit
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun addMarkerAfterTheAveragingStepSavesAtTheCentreOfTheSeriesTimedFromTheTap() {
        // commit() writes synchronously, so the settings are in place before the app starts.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("average_before_marker_form", true).putInt("averaging_target_seconds", 30).commit()
        val app = AppDriver()
        app.fix(55.1, 37.0, 4f)
        app.scrollTo("Add marker")
        app.tap("Add marker")
        // The series runs 30 s from the tap and leaves out a fix worse than 20 m; the first fix after it opens the form.
        app.fix(55.1002, 37.0, 4f)
        app.idle(16_000)
        app.fix(55.1004, 37.0, 25f)
        app.idle(14_000)
        check(app.shows("Collecting the series") && app.shows("55.100400, 37.000000"))
        app.fix(55.1004, 37.0, 4f)
        app.scrollTo("Save")
        app.tap("Save")
        fun saved() = runBlocking { VekhaDatabase.Companion.getDatabase(context).pointDao().loadAllPoints() }
        app.waitUntil { saved().isNotEmpty() }
        // The expected 55.1001 is the mean of 55.1 and 55.1002. The 25 m fix is left out, and the
        // 55.1004 fix after the series only opens the form. Rounding to five places removes
        // floating-point noise.
        assertEquals(listOf("New marker" to 55.1001), saved().map { it.name to Math.round(it.latitude * 1e5) / 1e5 })
        // The saved series ends the step: the marker card is back, not the step's.
        app.waitUntil { app.shows("Add marker") }
        assertEquals(false, app.shows("Averaging on the spot"))
        app.close()
    }
}
