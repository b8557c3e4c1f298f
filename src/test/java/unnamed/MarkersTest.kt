package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope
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

/** Markers: saved, edited and deleted through SampleSync over the points store of the app's database. */
@RunWith(RobolectricTestRunner::class)
class MarkersTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun marker(name: String, latitude: Double = 55.0, longitude: Double = 37.0, color: Int = 2) =
        MapPoint(0L, name, null, color, 0, null, latitude, longitude, 1_000L, 1_000L)

    // A database another test class left open belongs to an earlier Robolectric application.
    @Before
    @After
    fun closeDatabase() {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }

    @Test
    fun markerIsSavedEditedAndDeletedInTheStoreAndTheMapCopy() = runBlocking {
        val store = VekhaDatabase.Companion.getDatabase(context).pointDao()
        val markers = SampleSync(store)
        markers.sampleAndPublish(marker("Well"))
        val (oak, ford) = markers.sampleAll(listOf(marker("Oak", 55.001), marker("Ford", 55.002)))
        markers.sampleAndCheck(oak.let { MapPoint(it.id, "Old oak", "hollow", 4, 1, null, it.latitude, it.longitude, it.createdAtMillis, 2_000L) })
        markers.processSample(ford)
        val saved = store.loadAllPoints()
        assertEquals(listOf("Well", "Old oak"), saved.map { it.name })
        assertEquals("hollow", saved[1].description)
        assertEquals(saved, markers.getState()!!.points.sortedBy { (it as MapPoint).id })
        assertEquals(2_000L, store.locate())
        // The database opened under the same name is the same instance.
        assertEquals(store.database, VekhaDatabase.Companion.getDatabase(context))
    }

    @Test
    fun markerOffTheGlobeOrWithoutNameIsNotSaved() = runBlocking {
        val store = VekhaDatabase.Companion.getDatabase(context).pointDao()
        fun rejected(point: MapPoint) = assertThrows(IllegalArgumentException::class.java) { runBlocking { store.savePoint(point) } }.message
        assertEquals("A saved point requires a name", rejected(marker(" ")))
        assertEquals("Point latitude must be between -90 and 90 degrees", rejected(marker("a", latitude = 90.5)))
        assertEquals("Point longitude must be between -180 and 180 degrees", rejected(marker("a", longitude = Double.NaN)))
        assertEquals("Point color index must be within 0..9", rejected(marker("a", color = 10)))
        // One bad point in a batch stops the whole batch before any row is written.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { store.savePoints(listOf(marker("b"), marker(""))) } }
        assertEquals(0, store.count())
        store.savePoint(marker("edge", latitude = -90.0, longitude = 180.0, color = 0))
        assertEquals(1, store.count())
    }

    @Test
    fun sandboxModeKeepsItsMarkersApartFromTheRealOnes() = runBlocking {
        val manager = VekhaDatabase.Companion
        manager.getDatabase(context).pointDao().savePoint(marker("Real"))
        val sandbox = manager.switchToMode(context, true)
        assertEquals(emptyList<MapPoint>(), sandbox.pointDao().loadAllPoints())
        sandbox.pointDao().savePoint(marker("Made up"))
        assertEquals(true, DatabaseManager.isSyntheticSandbox(context))
        assertEquals(listOf("Real"), manager.switchToMode(context, false).pointDao().loadAllPoints().map { it.name })
        // Emptying the sandbox leaves the real markers alone.
        manager.resetSyntheticDatabase(context)
        assertEquals(listOf("Real"), manager.getDatabase(context).pointDao().loadAllPoints().map { it.name })
        assertEquals(emptyList<MapPoint>(), manager.switchToMode(context, true).pointDao().loadAllPoints())
        manager.switchToMode(context, false)
        Unit
    }

    @Test
    fun addMarkerSavesAtTheFixOrAfterTheAveragingStepAtTheSeriesCentre() = runBlocking {
        val store = VekhaDatabase.Companion.getDatabase(context).pointDao()
        val markers = SampleSync(store)
        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        prefs.edit().putInt("averaging_target_seconds", 10).commit()
        fun fix(latitude: Double, accuracy: Float, millis: Long) =
            LocationSample2(GeoPoint(latitude, 37.0), null, null, accuracy, null, null, null, null, null, millis, "gps", false, 0L, null)
        val averaging = SnapshotMutableState.mutableStateOf<Any?>(null)
        // The settings tab's switch sets the state it is handed (the root's, which the navigation tab reads), not a copy.
        val averageFirst = SnapshotMutableState.mutableStateOf<Any?>(false)
        val stores = SettingsScreen.Stores(context, null, null, null, SnapshotMutableState.mutableStateOf<Any?>(false), averageFirst, IntStateHolder(15))
        // The switch of the averaging section (SettingsSectionContent) hands its setter the flipped value.
        PreferenceSetter(stores.settings, stores.separateAveraging, 1).transform(!(averageFirst.value as Boolean))
        assertEquals(true to true, prefs.getBoolean("average_before_marker_form", false) to averageFirst.value)
        coroutineScope {
            val save = MarkerSave(this, markers, null, null)
            MarkerAction(save, fix(55.0, 4f, 0L), averaging, "Well", false, prefs, MarkerAction.ADD).invoke()
            // With the averaging step the marker waits for the series: complete 10 s after its first fix, a fix worse
            // than 20 m left out.
            MarkerAction(save, fix(55.1, 4f, 0L), averaging, "Ford", averageFirst.value as Boolean, prefs, MarkerAction.ADD).invoke()
            for ((latitude, accuracy, millis) in listOf(Triple(55.1, 4f, 1_000L), Triple(55.3, 50f, 5_000L), Triple(55.1002, 4f, 11_000L))) {
                MarkerAction(save, fix(latitude, accuracy, millis), averaging, "Ford", true, null, MarkerAction.OFFER).invoke()
            }
        }
        assertEquals(SeriesStatus.COMPLETE, (averaging.value as MarkerAveraging).status.value)
        val saved = store.loadAllPoints()
        assertEquals(listOf("Well" to 55.0, "Ford" to 55.1001), saved.map { it.name to Math.round(it.latitude * 1e5) / 1e5 })
        assertEquals(saved, markers.getState()!!.points)
    }
}
