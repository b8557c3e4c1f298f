/*
 * Runs the whole app under Robolectric to check that markers and contours leave as JSON and come
 * back in. Each test resets the database singleton, seeds rows through the DAOs with store or
 * writes a file built by GeometryExport, then steers the UI through AppDriver by the texts it
 * shows. The activity's document and share requests are answered through its shadow, and the
 * results are checked against literal JSON fragments or against the rows read back. The request
 * helpers take the next started activity, so each must run right after the tap that asks for it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import androidx.core.graphics.ColorUtils
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Geometry exchange: a marker, a contour or all of them exported to a file or shared; a geometry file shared with the
 * app or picked for the import, imported with its duplicates kept or updated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GeometryExchangeTest {
    /**
     * The Robolectric application of the running test; both the database and the cache files the
     * exchange reads and writes hang off it.
     */
    private val context = RuntimeEnvironment.getApplication()

    // A database another test left open belongs to an earlier Robolectric application.
    @Before
    @After
    fun closeDatabase() {
        // The instance is closed before its field is cleared, because once the field is null the
        // old instance can no longer be reached to close it.
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
    }

    /**
     * Looked up on every call, so each helper sees the instance opened after the last reset rather
     * than one captured earlier.
     */
    private fun database() = VekhaDatabase.Companion.getDatabase(context)

    /**
     * The DAO calls suspend, so runBlocking waits for them; the assertions below rely on this list
     * coming back in the order the markers were stored.
     */
    private fun markers() = runBlocking { database().pointDao().loadAllPoints() }

    private fun contours() = runBlocking { database().routeDao().loadAll() }

    /**
     * The id of 0 lets storage assign one, and the colour 2, shape 0 and createdAt of 1000 are
     * what the export assertions expect, as in the Ford fragment
     * "color":2,"shape":0,…,"createdAt":1000,"updatedAt":1000.
     */
    private fun marker(name: String, latitude: Double, longitude: Double, updatedAt: Long = 1_000L) =
        MapPoint(0L, name, null, 2, 0, null, latitude, longitude, 1_000L, updatedAt)

    /** Stores the markers, and a contour through the first ones when given; the ids of the markers. */
    private fun store(markers: List<MapPoint>, contour: Contour? = null, through: Int = 0): List<Long> = runBlocking {
        // savePoints returns the new ids in list order, so ids.take(through) links the first
        // markers only: with North, South, Ford and through = 2, the contour runs North then South
        // and Ford stays apart.
        val ids = database().pointDao().savePoints(markers)
        if (contour != null) {
            database().routeDao().insertContour(contour, ids.take(through))
        }
        ids
    }

    /** The navigation map below the cards: the lowest node of the screen's width that is not the whole screen. */
    private fun mapCentre(app: AppDriver): Pair<Float, Float> {
        val view = app.activity.window.decorView
        // The packed size holds the width in its upper 32 bits and the height in its lower 32;
        // nodes as wide as the decor view and between 100 px and half the screen high qualify, and
        // maxBy on the centre's y keeps the one lowest on the screen.
        return app.nodes().filter { (it.coordinates.size() shr 32).toInt() == view.width && (it.coordinates.size() and 0xffffffffL).toInt() in 100 until view.height / 2 }
            .map { app.centreOf(it) }.maxBy { it.second }
    }

    /** Answers the document request the export to a file makes with a file of the cache. */
    private fun saveTo(app: AppDriver, name: String): File {
        // The assertion makes sure the request being answered is the export's document request and
        // not some other started activity.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val file = File(context.cacheDir, name)
        // A RESULT_OK reply carrying a file: URI in the cache lets the app write straight into a
        // file the test can read back.
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The write happens after the reply returns, so the test polls until the file is no longer
        // empty.
        app.waitUntil { file.length() > 0 }
        return file
    }

    /**
     * writeText replaces any earlier file of the same name, so each test starts its files from the
     * given text.
     */
    private fun file(name: String, text: String) = File(context.cacheDir, name).apply { writeText(text) }

    /** Opens the file with the app, as another app shares it; waits for its card. */
    private fun open(file: File): AppDriver = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))

    /**
     * Seeds a two-marker contour plus a lone marker, then exports everything to a file, shares the
     * contour picked on the map, and exports one marker picked from the list, checking each file's
     * content.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMarkerAContourOrAllOfThemAreExportedToAFileOrShared() {
        // A ditch runs north to south through where the phone is; a ford stands apart.
        store(listOf(marker("North", 55.0005, 37.0), marker("South", 54.9995, 37.0), marker("Ford", 55.001, 37.001)),
            Contour(0L, "Ditch", 3, false, false, 2_000L, 3_000L), 2)
        val app = AppDriver()
        // The fix at 55.0, 37.0 lies midway between North at 55.0005 and South at 54.9995, so the
        // ditch crosses the map where mapCentre later taps.
        app.fix(55.0, 37.0)
        app.scrollTo("Export")
        app.tap("Export")
        app.waitUntil { app.shows("To a file") }
        app.scrollTo("To a file")
        // The button reads as enabled: its label stands out on its fill (it was white on near-white).
        val label = app.nodes().firstNotNullOf { n -> generateSequence(n.nodes.head) { it.child }.filterIsInstance<TextStringElement.TextStringNode>().firstOrNull { it.text == "To a file" } }
        // The label's paint colour, taken from the text node found above, must reach a contrast
        // ratio of at least 4.5 against the colour just beside the label.
        assertTrue(ColorUtils.calculateContrast(label.paint.color, app.colourBeside("To a file")) >= 4.5)
        app.tap("To a file")
        val all = saveTo(app, "all.json").readText()
        // Points come out in stored order with the manifest first, so the file opens on North with
        // the colour 2 and shape 0 set by marker().
        assertTrue(all, all.startsWith("{\"manifest\":{\"version\":\"1.0\",\"action\":\"IMPORT_GEOMETRY\"},\"points\":[{\"name\":\"North\",\"color\":2,\"shape\":0,"))
        // A contour's points in the file are indexes into the file's points array, not stored ids:
        // [0,1] are North and South, while Ford is present only as a point.
        assertTrue(all, all.contains("{\"name\":\"Ford\",") && all.endsWith("\"contours\":[{\"name\":\"Ditch\",\"color\":3,\"closed\":false,\"points\":[0,1],\"createdAt\":2000,\"updatedAt\":3000}]}"))

        // The contour picked on the map: its sheet's Export contour shares its file, its markers and itself.
        val (x, y) = mapCentre(app)
        // The tap lands where the ditch passes, which selects the contour and opens its sheet.
        app.tapAt(x, y)
        app.scrollTo("Export contour")
        app.tap("Export contour")
        app.waitUntil { app.shows("Share") }
        app.scrollTo("Share")
        app.tap("Share")
        val started = ArrayList<Intent>()
        // Every poll drains all activities started so far into the list, since the chooser may
        // follow other starts; nextStartedActivity returns null when none is left, which ends the
        // generated sequence.
        app.waitUntil { generateSequence { shadowOf(app.activity).nextStartedActivity }.forEach(started::add); started.any { it.action == Intent.ACTION_CHOOSER } }
        @Suppress("DEPRECATION")
        val shared = started.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/json", shared.type)
        @Suppress("DEPRECATION")
        val contour = File(File(context.cacheDir, "exchange"), shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!).readText()
        // The expected text is built from the first two stored markers, the contour's own, plus
        // the contours, so a shared contour carries its markers and nothing else.
        assertEquals(GeometryExport.text(GeometryExport.file(markers().take(2), contours())), contour)

        // A marker picked from the list: Export marker writes its file alone.
        app.scrollTo("Markers")
        app.tap("Markers")
        app.waitUntil { app.shows("Ford") }
        app.tap("Ford")
        app.scrollTo("Export marker")
        app.tap("Export marker")
        app.waitUntil { app.shows("To a file") }
        app.scrollTo("To a file")
        app.tap("To a file")
        val ford = saveTo(app, "ford.json").readText()
        // Only Ford appears and "contours" is empty, even though a contour is stored: a single
        // marker's export leaves contours out.
        assertTrue(ford, ford.contains("\"points\":[{\"name\":\"Ford\",\"color\":2,\"shape\":0,\"lat\":55.001,\"lon\":37.001,\"createdAt\":1000,\"updatedAt\":1000}],\"contours\":[]"))
        app.close()
    }

    /**
     * Opens a geometry file through a VIEW intent as another app would share it, imports it, and
     * then checks that a file of a newer version is refused.
     */
    @Test
    fun aSharedGeometryFileOpensOnTheMapAndImportsItsMarkersAndContours() {
        // withId gives the markers the ids 1, 2 and 3 so the contour rows can point at them; the
        // rows at positions 0, 1 and 2 name ids 2, 1 and 3, that is Oak, Well and Ford.
        val written = GeometryExport.text(GeometryExport.file(listOf(marker("Well", 55.0, 37.0).withId(1L), marker("Oak", 55.001, 37.001).withId(2L),
            marker("Ford", 55.001, 37.0).withId(3L)), listOf(ContourWithMarkers(Contour(7L, "Field", 3, true, false, 2_000L, 3_000L),
            listOf(ContourPointRow(7L, 0, 2L), ContourPointRow(7L, 1, 1L), ContourPointRow(7L, 2, 3L))))))
        val app = open(file("shared.json", written))
        app.waitUntil(30) { app.shows("The file has 3 markers and 1 contour") }
        app.scrollTo("Cancel")
        // Index 1 picks the second text reading Import, the button, because the card's title comes
        // first.
        app.tap("Import", 1)
        app.waitUntil { app.texts().any { it.startsWith("Added: 3 markers, 1 contour") } }
        // Once the import is done the file's summary is no longer on screen.
        assertFalse(app.shows("The file has 3 markers and 1 contour"))
        // Markers are stored in the file's order.
        assertEquals(listOf("Well", "Oak", "Ford"), markers().map { it.name })
        val field = contours().single()
        assertEquals("Field", field.contour.name)
        // The contour runs through the markers in the file's order: Oak, Well, Ford.
        val ids = markers().map { it.id }
        // The import assigns new ids, so the expected order is built from the stored ids: sorting
        // the rows by position gives Oak's id, then Well's, then Ford's.
        assertEquals(listOf(ids[1], ids[0], ids[2]), field.points.map { it as ContourPointRow }.sortedBy { it.position }.map { it.pointId })
        app.close()

        // A file of a later version is refused before anything is read: the message centre says why.
        val later = open(file("later.json", written.replace("\"version\":\"1.0\"", "\"version\":\"2.1\"")))
        later.waitUntil(30) { later.shows("The file was made by a newer version of the app") }
        // A refused file offers no Import button at all.
        assertFalse(later.shows("Import"))
        later.close()
    }

    /** The import card: duplicates kept, or updated from the file with its switch on; a file with nothing in it is not imported. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun duplicatesAreKeptOrUpdatedAsTheSwitchSays() {
        // The stored side holds Well, Oak and a ditch through both, with the ditch last updated at
        // 5000.
        store(listOf(marker("Well", 55.0, 37.0), marker("Oak", 55.001, 37.001)), Contour(0L, "Ditch", 3, false, false, 1_000L, 5_000L), 2)
        // Well (file) and Oak (file) stand exactly where the stored Well and Oak stand and carry
        // ids 1 and 2, Pine is new, and Ditch (file) runs 1 then 2 as the stored ditch does.
        val picked = file("duplicates.json", GeometryExport.text(GeometryExport.file(listOf(marker("Well (file)", 55.0, 37.0).withId(1L),
            marker("Oak (file)", 55.001, 37.001).withId(2L), marker("Pine", 55.002, 37.002)), listOf(ContourWithMarkers(
            Contour(9L, "Ditch (file)", 4, false, false, 1_000L, 3_000L), listOf(ContourPointRow(9L, 0, 1L), ContourPointRow(9L, 1, 2L))),
            // A slip in the file: the ditch again, the other way round, is left out.
            ContourWithMarkers(Contour(8L, "Ditch again", 4, false, false, 1_000L, 3_000L), listOf(ContourPointRow(8L, 0, 2L), ContourPointRow(8L, 1, 1L)))))))
        val app = AppDriver()
        // Each pick goes through the Import coordinates card to its file button, then answers the
        // document request with the given file and waits for the summary text.
        fun pick(file: File, has: String) {
            app.scrollTo("Import coordinates")
            app.tap("Import coordinates")
            app.scrollTo("Import from a file")
            app.tap("Import from a file")
            val request = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            app.waitUntil(30) { app.shows(has) }
        }
        // The wait ends once Cancel disappears, which means the card has closed after the import.
        fun import() {
            // The card's title is Import too.
            app.scrollTo("Cancel")
            app.tap("Import", 1)
            app.waitUntil { !app.shows("Cancel") }
        }
        // single() also checks that exactly one contour exists at every stage: neither the file's
        // ditch nor the reversed one ever becomes a second contour.
        fun ditch() = contours().single().contour
        // Switch off: the stored ones stay as they are, the new one comes in; the ditch is not added again.
        pick(picked, "The file has 3 markers and 2 contours")
        // The duplicate count is 2 markers and 1 contour: Well, Oak and the ditch through them.
        // Pine and the reversed ditch are not counted, and the text list is printed if the
        // assertion fails.
        assertTrue(app.texts().toString(), app.shows("Duplicates: 2 markers, 1 contour"))
        import()
        // The import finishes after the card closes, so the test polls until Pine has been stored.
        app.waitUntil { markers().size == 3 }
        assertEquals(listOf("Well", "Oak", "Pine"), markers().map { it.name })
        // With the switch off, the stored ditch keeps its name although the file's one was
        // imported over it.
        assertEquals("Ditch", ditch().name)
        // Switch on: every duplicate takes the file's values, the ditch too.
        pick(picked, "Duplicates: 3 markers, 1 contour")
        app.scrollTo("Update duplicates from the file")
        app.tap("Update duplicates from the file")
        import()
        // The update also lands after the card closes, so the test waits for the renamed Oak, the
        // second stored marker.
        app.waitUntil { markers()[1].name == "Oak (file)" }
        assertEquals(listOf("Well (file)", "Oak (file)", "Pine"), markers().map { it.name })
        // The colour 4 as well as the name comes from the file.
        assertEquals("Ditch (file)" to 4, ditch().let { it.name to it.colorIndex })
        // Updated: 4 counts the three markers plus the ditch, and the one contour left out is the
        // reversed ditch.
        assertTrue(app.texts().any { it.startsWith("Added: 0 markers, 0 contours. Updated: 4. Contours left out: 1") })
        // A file with nothing in it is refused as it is read (the message centre says so): no Import, Close lets it go.
        pick(file("empty.json", GeometryExport.text(GeometryExport.file(emptyList<Any>(), emptyList<Any>()))), "The file has 0 markers and 0 contours")
        assertFalse(app.shows("Import"))
        app.tap("Close")
        // The card, which shows the file's name, goes away on Close without importing.
        app.waitUntil { !app.shows("empty.json") }
        // The count is still the three markers of the earlier imports.
        assertEquals(3, markers().size)
        app.close()
    }

    /**
     * Checks that a marker with a blank name or a contour pointing past the last point makes the
     * whole file refused, and that nothing gets stored.
     */
    @Test
    fun aFileWithAMarkerWithoutANameOrAContourOffItsMarkersIsNotImported() {
        val good = GeometryExport.text(GeometryExport.file(listOf(marker("Well", 55.0, 37.0), marker("Oak", 55.001, 37.001)),
            emptyList<Any>()))
        // A single space stands in for Oak's name, so a blank name counts as no name; the message
        // numbers points from one, and Oak is the second.
        val unnamed = open(file("unnamed.json", good.replace("\"name\":\"Oak\"", "\"name\":\" \"")))
        unnamed.waitUntil(30) { unnamed.shows("Point 2 has no name") }
        assertFalse(unnamed.shows("Import"))
        unnamed.close()
        // The file has two points, indexes 0 and 1, so index 5 points at nothing; the contour is
        // the first one, numbered from one.
        val broken = open(file("broken.json", good.replace("\"contours\":[]", "\"contours\":[{\"name\":\"Gap\",\"color\":1,\"closed\":false,\"points\":[0,5],\"createdAt\":1,\"updatedAt\":1}]")))
        broken.waitUntil(30) { broken.shows("Contour 1 refers to a missing point") }
        assertFalse(broken.shows("Import"))
        broken.close()
        // Neither refused file left a marker behind.
        assertEquals(emptyList<MapPoint>(), markers())
    }

    @Test
    fun aNameWithQuotesBackslashesAndControlCharactersComesBackAsWritten() {
        // The name holds a quote, a backslash, a newline, a tab and the control character U+0001.
        val name = "Oak \"old\"\\stump\n\tby the ford\u0001"
        val text = GeometryExport.text(GeometryExport.file(listOf(marker(name, 55.0, 37.0)), emptyList<Any>()))
        assertTrue(text, text.contains("\"name\":\"Oak \\\"old\\\"\\\\stump\\n\\tby the ford\\u0001\","))
        // The cast to Success makes the test fail on any other outcome of the read.
        val read = StreamImporter.read(context, text.byteInputStream()) as ImportResult.Success
        // Each point is a pair whose first part is the name, which must equal the original string
        // character for character.
        assertEquals(name, read.file.points.single().first)
    }
}
