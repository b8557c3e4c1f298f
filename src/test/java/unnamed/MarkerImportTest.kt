/*
 * Drives the whole app through AppDriver to check that coordinate lists become saved markers, and
 * calls CoordinateImport directly to check its parsing limits. Each UI test fixes a location,
 * opens the import card and fills or pastes a list. Import opens the options sheet and Save
 * writes, so Save exists only after Import. The test then polls the points store through saved()
 * until the expected row count appears. Markers build up in one database across the steps of a
 * test, so later counts and the numbering of unnamed markers depend on earlier saves.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.Annotation
import android.text.SpannableString
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Markers from coordinates typed, pasted from the clipboard or read from a picked file (CoordinateImport). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarkerImportTest {
    /**
     * Reads every stored point while blocking the test thread. The tests compare sizes, and name
     * and latitude pairs, in the order the store returns them.
     */
    private fun saved() = runBlocking { VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).pointDao().loadAllPoints() }

    private fun AppDriver.openImport() {
        // The label is scrolled to before it is tapped, so a card below the visible part of the
        // screen can still be reached.
        scrollTo("Import coordinates")
        tap("Import coordinates")
    }

    /** Import opens the options sheet (StakeContent); its Save saves. */
    private fun AppDriver.importAndSave() {
        scrollTo("Import")
        tap("Import")
        scrollTo("Save")
        tap("Save")
    }

    @Test
    fun typedPastedAndFileCoordinatesBecomeMarkers() {
        val app = AppDriver()
        // A location fix is supplied first, and the test waits for the import card instead of
        // assuming it is already composed.
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Import coordinates") }
        app.openImport()
        // A line that does not read stops the whole list, and Import does nothing.
        app.type(0, "55.001, 37.001 Oak\n55.0, north")
        assertEquals(true, app.shows("Line 2 does not read as a coordinate"))
        // Import is tapped even though the list is refused; after idle, the store still holds no
        // points.
        app.scrollTo("Import")
        app.tap("Import")
        app.idle()
        assertEquals(0, saved().size)
        // The blank middle line is skipped rather than reported, so two coordinates remain and the
        // preview counts 2.
        app.type(0, "55.001, 37.001 Oak\n\n55.002 37.002")
        assertEquals(true, app.shows("Will create 2 markers"))
        app.scrollTo("Import")
        app.tap("Import")
        // The sheet: two points may make a contour; the one without a name is numbered after the prefix.
        assertEquals(true, app.shows("2 points") && app.shows("Markers only") && app.shows("Will create 1 marker: New marker1"))
        app.scrollTo("Save")
        app.tap("Save")
        // Saving runs asynchronously, so the count is polled instead of read once.
        app.waitUntil { saved().size == 2 }

        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        // A plain-text clip holding one coordinate; pasting puts its text into the field, where it
        // shows unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "55.003, 37.003"))
        app.openImport()
        app.scrollTo("From the clipboard")
        app.tap("From the clipboard")
        assertEquals(true, app.shows("55.003, 37.003"))
        app.scrollTo("Import")
        app.tap("Import")
        // With one point the sheet explains why no contour is offered.
        assertEquals(true, app.shows("A single point is a marker, not a contour."))
        app.scrollTo("Save")
        app.tap("Save")
        app.waitUntil { saved().size == 3 }

        // The file mixes a semicolon-separated line with a name and a space-separated line in the
        // southern hemisphere, and both must parse.
        val file = File(app.activity.cacheDir, "list.txt").apply { writeText("55.01;37.01;Pine\n-33.9 18.4\n") }
        app.openImport()
        app.scrollTo("Import from a file")
        app.tap("Import from a file")
        // Robolectric records the picker launch instead of starting it. The test answers it with
        // RESULT_OK (-1) and a file URI, as the system picker would.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, -1, Intent().setData(Uri.fromFile(file)))
        app.waitUntil { app.shows("list.txt") && app.shows("Will create 2 markers") }
        app.importAndSave()
        app.waitUntil { saved().size == 5 }
        // Unnamed markers are numbered across imports: 1 in the typed batch, 2 from the clipboard
        // and 3 from the file, each continuing after the highest number stored.
        assertEquals(listOf("Oak" to 55.001, "New marker1" to 55.002, "New marker2" to 55.003, "Pine" to 55.01, "New marker3" to -33.9),
            saved().map { it.name to it.latitude })
        // After the save, the picked file's name no longer shows.
        assertEquals(false, app.shows("list.txt"))
        app.close()
    }

    @Test
    fun coordinatesBecomeAContourThroughTheMarkersStandingThere() {
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Import coordinates") }
        app.openImport()
        // Three markers are saved first so that the next list's first point stands where Oak does.
        app.type(0, "55.001 37.001 Oak\n55.002 37.002\n55.003 37.003")
        app.importAndSave()
        app.waitUntil { saved().size == 3 }

        app.openImport()
        app.type(0, "55.001 37.001\n55.004 37.004\n55.005 37.005")
        app.scrollTo("Import")
        app.tap("Import")
        // Only the first coordinate of the new list matches a stored marker, so the sheet names
        // exactly one: Oak.
        assertEquals(true, app.shows("Markers already stand where 1 point are: Oak."))
        app.tap("Contour")
        // A contour needs a name: Save does nothing while there is none.
        app.scrollTo("Save")
        app.tap("Save")
        app.idle()
        // The name field's label carries a character count out of 20, which reads 0 while the name
        // is empty.
        app.scrollTo("Contour name · 0/20")
        app.type(0, "Fence")
        // The names take the prefix trimmed, as the preview shows them.
        assertEquals(true, app.shows("Will create 2 markers: Fence1, Fence2"))
        app.scrollTo("Save")
        app.tap("Save")
        val database = VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
        // The contour is written asynchronously, so the route store is polled until it holds a
        // row.
        app.waitUntil { runBlocking { database.routeDao().loadAll() }.isNotEmpty() }
        val contour = runBlocking { database.routeDao().loadAll() }.single()
        assertEquals("Fence", contour.contour.name)
        // The first point takes Oak, the marker standing there; the others are new, named after the contour.
        val names = saved().associate { it.id to it.name }
        // Contour points refer to markers by id, so their names are looked up through the stored
        // points.
        assertEquals(listOf("Oak", "Fence1", "Fence2"), contour.points.map { names[(it as ContourPointRow).pointId] })
        app.close()
    }

    @Test
    fun aClipboardWithoutTextKeepsWhatWasTypedAndStyledTextPastesItsText() {
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Import coordinates") }
        app.openImport()
        app.type(0, "55.001, 37.001")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        // With no clip at all, pasting leaves the typed text in place.
        clipboard.clearPrimaryClip()
        app.scrollTo("From the clipboard")
        app.tap("From the clipboard")
        assertEquals(true, app.shows("55.001, 37.001"))
        // A styled clip (a span style saved as an annotation) pastes its text.
        val styled = SpannableString("55.004, 37.004").apply { setSpan(Annotation("androidx.compose.text.SpanStyle", ""), 0, 5, 0) }
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", styled))
        app.tap("From the clipboard")
        assertEquals(true, app.shows("55.004, 37.004"))
        app.close()
    }

    @Test
    fun listIsTakenWholeOrNotAtAll() {
        val strings = EnglishStrings()
        assertEquals("Point 2 coordinates are out of range", CoordinateImport.read("1 2\n91 0\nbad", strings, 1).error)
        // Longitude -180.5 lies outside -180..180, so point 1 fails.
        assertEquals("Point 1 coordinates are out of range", CoordinateImport.read("0 -180.5", strings, 1).error)
        // The range 0..LIMIT yields LIMIT + 1 lines, which the message gives as 8193 against 8192.
        val tooMany = (0..CoordinateImport.LIMIT).joinToString("\n") { "0 0" }
        assertEquals("The list is too long: 8193 coordinates, and 8192 can be entered at a time", CoordinateImport.read(tooMany, strings, 1).error)
        // Dropping the first line leaves exactly LIMIT points, and all of them are accepted.
        assertEquals(CoordinateImport.LIMIT, CoordinateImport.read(tooMany.substringAfter("\n"), strings, 1).points.size)
        // Unnamed markers go on after the highest number the stored ones carry.
        val stored = listOf("New marker 4", "New marker x", "Oak").map { MapPoint(0L, it, null, 0, 0, null, 0.0, 0.0, 0L, 0L) }
        // Only "New marker 4" carries a number; "New marker x" and "Oak" are ignored, so numbering
        // resumes at 4 + 1 = 5.
        assertEquals(5, CoordinateImport.nextNumber(stored, strings))
    }
}
