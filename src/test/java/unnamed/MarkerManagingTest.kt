/*
 * Runs the app over a points store seeded before launch, and checks the marker list, a picked
 * marker's card and dragging on the map. Each test first closes and drops the shared database
 * instance, so the store it seeds is the one the new app opens. AppDriver then fixes the location
 * at 55.0, 37.0, which makes the distances and the map's centre known. Results are read back by
 * polling the store, because saves, edits and deletes land asynchronously.
 */
package unnamed

import android.content.ClipboardManager
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Managing markers: the list (search, sort), a picked marker's edit, copy and delete, and a marker dragged on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarkerManagingTest {
    private fun store() = VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).pointDao()
    private fun saved() = runBlocking { store().loadAllPoints() }
    /**
     * Every test marker sits on longitude 37.0 with colour index 1 and fixed timestamps. Only name
     * and latitude vary, so the distance from the fix follows latitude.
     */
    private fun marker(name: String, latitude: Double) = MapPoint(0L, name, null, 1, 0, null, latitude, 37.0, 1_000L, 1_000L)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun markersAreListedSearchedSortedEditedCopiedAndDeleted() {
        // Dropping the open instance makes the next getDatabase open one for this test's
        // application.
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        runBlocking { store().savePoints(listOf(marker("Birch", 55.002), marker("Alder", 55.004), marker("Cedar", 55.001))) }
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Markers") }
        app.tap("Markers")
        // Nearest first, then by name; the search keeps the names holding its text.
        app.waitUntil { app.shows("Alder") }
        fun listed() = app.texts().filter { it in setOf("Alder", "Birch", "Cedar") }
        // From the fix at 55.0, Cedar (55.001) is nearest and Alder (55.004) is farthest.
        assertEquals(listOf("Cedar", "Birch", "Alder"), listed())
        // The sort chip's colour is captured before switching, so filled and unfilled chips can be
        // compared.
        val unchosen = app.colourBeside("Name")
        app.tap("Name")
        app.waitUntil { listed() == listOf("Alder", "Birch", "Cedar") }
        // The order chosen is the filled one.
        assertEquals(unchosen, app.colourBeside("Distance"))
        assertNotEquals(unchosen, app.colourBeside("Name"))
        // The text "ir" matches only Birch among the three names.
        app.type(0, "ir")
        app.waitUntil { listed() == listOf("Birch") }
        app.type(0, "pine")
        app.waitUntil { app.shows("Nothing found") }
        app.type(0, "")
        app.waitUntil { listed().size == 3 }
        app.tap("Birch")
        // A picked marker shows its coordinates with six decimals.
        app.waitUntil { app.shows("55.002000, 37.000000") }

        app.scrollTo("Copy")
        app.tap("Copy")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("55.002000, 37.000000", clipboard.primaryClip!!.getItemAt(0).text.toString())

        app.scrollTo("Edit the marker")
        app.tap("Edit the marker")
        app.type(0, "Old birch")
        app.scrollTo("Save")
        app.tap("Save")
        app.waitUntil { saved().map { it.name } == listOf("Old birch", "Alder", "Cedar") }
        // Renaming keeps the stored colour index 1, and the edited marker stays first in store
        // order.
        assertEquals(1, saved()[0].colorIndex)

        // Delete asks first: Cancel keeps the marker, Delete deletes it.
        app.scrollTo("Delete")
        app.tap("Delete")
        // The first Delete only opens the confirmation; Cancel closes it and the marker stays
        // stored.
        app.scrollTo("Cancel")
        app.tap("Cancel")
        app.scrollTo("Delete")
        app.tap("Delete")
        app.waitUntil { app.shows("Delete the marker?") }
        app.scrollTo("Delete")
        app.tap("Delete")
        app.waitUntil { saved().map { it.name } == listOf("Alder", "Cedar") }
        assertEquals(false, app.shows("Old birch"))
        app.close()
    }

    @Test
    fun markerHeldAndDraggedMovesAndADragWithoutHoldingPans() {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        runBlocking { store().savePoint(marker("Well", 55.0)) }
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Markers") }
        // The map follows the fix, and the marker stands at the fix: at the map's centre.
        val map = app.nodes().first { node -> generateSequence(node.nodes.head) { it.child }.any { (it as? PointerInputNode)?.handler is TransformGestureHandler } }
        val (x, y) = app.centreOf(map)
        // Once the markers are read, a tap there picks it.
        app.waitUntil { app.tapAt(x, y); app.shows("Well") }
        // Holding 800 ms before moving turns the drag into a marker move, and moving 60 px up the
        // screen raises latitude.
        app.drag(x, y, x, y - 60f, holdMillis = 800)
        app.waitUntil { saved()[0].latitude > 55.0001 }
        val moved = saved()[0]
        // The drag is purely vertical, so longitude stays unchanged.
        assertEquals(37.0, moved.longitude, 0.00001)
        // Without the hold the finger pans the map; the marker stays where it was put.
        app.drag(x, y - 60f, x, y - 120f)
        app.idle()
        assertEquals(moved.latitude, saved()[0].latitude, 0.0)
        app.close()
    }
}
