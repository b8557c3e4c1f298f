package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Contours: what a contour must be before ContourStore writes it, and how its markers are stored. */
class ContourStoreTest {
    private fun contour(name: String = "Field", color: Int = 3, closed: Boolean = false) =
        Contour(0L, name, color, closed, false, 1L, 1L)

    private fun rejected(contour: Contour, points: List<Long>): String =
        assertThrows(IllegalArgumentException::class.java) { ContourStore.validateContour(contour, points) }.message!!

    @Test
    fun contourIsCheckedBeforeAnyRowIsWritten() {
        ContourStore.validateContour(contour(), listOf(1L, 2L))
        ContourStore.validateContour(contour(closed = true, color = 9), listOf(1L, 2L, 3L))
        assertEquals("A contour requires a name", rejected(contour(name = "  "), listOf(1L, 2L)))
        assertEquals("Contour color index must be within 0..9", rejected(contour(color = 10), listOf(1L, 2L)))
        assertEquals("Contour color index must be within 0..9", rejected(contour(color = -1), listOf(1L, 2L)))
        assertEquals("A contour runs through at least two markers", rejected(contour(), listOf(1L)))
        assertEquals("A closed contour needs at least three markers", rejected(contour(closed = true), listOf(1L, 2L)))
        assertEquals("A contour cannot run through the same marker twice", rejected(contour(), listOf(1L, 2L, 1L)))
    }
}
