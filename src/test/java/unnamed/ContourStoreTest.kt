/*
 * Checks ContourStore.validateContour's rules one at a time, each by the message of the
 * IllegalArgumentException it throws. A second check uses the Room database to show that deleting
 * a contour removes only that contour and its rows. The database singleton is closed and dropped
 * before and after each test, so every test opens a fresh one for its own Robolectric application.
 */
package unnamed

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

/** Contours: what a contour must be before ContourStore writes it, how its markers are stored, and deleting one. */
@RunWith(RobolectricTestRunner::class)
class ContourStoreTest {
    // A database another test class left open belongs to an earlier Robolectric application.
    @Before
    @After
    fun closeDatabase() {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }

    /**
     * Only name, colour and closed vary; the first argument takes the id, which the delete below
     * fills from the inserted row.
     */
    private fun contour(name: String = "Field", color: Int = 3, closed: Boolean = false) =
        Contour(0L, name, color, closed, false, 1L, 1L)

    private fun rejected(contour: Contour, points: List<Long>): String =
        assertThrows(IllegalArgumentException::class.java) { ContourStore.validateContour(contour, points) }.message!!

    @Test
    fun contourIsCheckedBeforeAnyRowIsWritten() {
        ContourStore.validateContour(contour(), listOf(1L, 2L))
        // The edges of the rules: colour 9 is the top of 0..9, and three markers are the fewest a
        // closed contour accepts.
        ContourStore.validateContour(contour(closed = true, color = 9), listOf(1L, 2L, 3L))
        assertEquals("A contour requires a name", rejected(contour(name = "  "), listOf(1L, 2L)))
        assertEquals("Contour color index must be within 0..9", rejected(contour(color = 10), listOf(1L, 2L)))
        assertEquals("Contour color index must be within 0..9", rejected(contour(color = -1), listOf(1L, 2L)))
        assertEquals("A contour runs through at least two markers", rejected(contour(), listOf(1L)))
        assertEquals("A closed contour needs at least three markers", rejected(contour(closed = true), listOf(1L, 2L)))
        assertEquals("A contour cannot run through the same marker twice", rejected(contour(), listOf(1L, 2L, 1L)))
    }

    @Test
    fun deletingAContourDropsItsRowsAndKeepsItsMarkers() = runBlocking {
        val database = VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
        // Three markers are saved in one call, and their returned ids are shared by both contours.
        val markers = database.pointDao().savePoints((1..3).map { MapPoint(0L, "m$it", null, 2, 0, null, 55.0 + it * 0.001, 37.0, 1L, 1L) })
        val contours = database.routeDao()
        val field = contours.insertContour(contour("Field"), markers)
        contours.insertContour(contour("Path"), markers.take(2))
        // Deleting by the id insertContour returned reports one contour removed.
        assertEquals(1, contours.deleteContour(Contour(field, "Field", 3, false, false, 1L, 1L)))
        assertEquals(listOf("Path" to 2), contours.loadAll().map { it.contour.name to it.points.size })
        // All three markers remain, including the one only Field ran through.
        assertEquals(3, database.pointDao().count())
    }
}
