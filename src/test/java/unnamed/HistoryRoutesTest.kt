/*
 * Exercises the history tab through the UI: paging and sorting the route list, a route's card and
 * map, export and import, merging, shifting and deleting. Routes are written straight into the
 * database by record, and freshHistory resets the singleton and deletes the file before each
 * scene. AppDriver then finds screen elements by their text or by the packed pixel size of layout
 * nodes, whose upper 32 bits are the width and lower 32 the height. Each test waits for the UI or
 * the database to settle, because the work behind the buttons finishes after the taps return.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import androidx.core.graphics.ColorUtils.calculateContrast
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The history's routes: the list, a route's row and card, the export and import, the merge of two routes, the shift. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HistoryRoutesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val home = GeoPoint(55.75, 37.62)

    /** A finished route of [fixes] walked north from home, a fix every 10 s, [metres] apart, lasting [lasted] ms. */
    private fun record(startMillis: Long, fixes: Int, metres: Double, lasted: Long, name: String? = null, stops: List<RouteTarget> = emptyList()): SessionEntity = runBlocking {
        // The database is looked up anew on every call, so routes written after freshHistory go
        // into the new file.
        val history = VekhaDatabase.Companion.getDatabase(context).trackDao()
        val recorder = WeatherRepository2(history)
        val id = recorder.openSession(startMillis, 1_000_000_000L, 1, name, stops)
        for (i in 0 until fixes) {
            // All fixes share a speed of 3, so the routes differ only in spacing and duration.
            val fix = LocationSample2(GeoMath.destination(home, 0.0, i * metres), null, null, 3f, null, null, null, 1.2f, 0.5f,
                startMillis + i * 10_000L, "gps", false, 1_000_000_000L + i * 10_000_000_000L, null)
            recorder.recordFix(id, fix, PressureReading(990f + i, 0L), fix.elapsedRealtimeNanos, PointKind.NONE, null, null)
        }
        // The end time is the start plus lasted, and the elapsed-time end is 1 s plus lasted
        // converted from milliseconds to nanoseconds.
        history.finishSession(id, startMillis + lasted, null, 15.0, 1_000_000_000L + lasted * 1_000_000L, 1)
        // The stored row is read back; the !! fails the test if it is missing.
        history.fetchNewest(id)!!
    }

    private fun freshHistory() {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        // The singleton is cleared before the file is deleted, so the next getDatabase opens a
        // new, empty database.
        context.deleteDatabase("vekha.db")
    }

    /** The app on its history tab over a fresh history of a short walk (47 s) and a long one (10 min). */
    private fun historyOfTwo(): Triple<AppDriver, SessionEntity, SessionEntity> {
        freshHistory()
        val now = System.currentTimeMillis()
        // The long walk is three fixes 50 m apart, 100 m or 328 ft over 10 min, and its row reads
        // "328 ft · 10 min".
        val short = record(now - 7_200_000L, 5, 2.0, 47_000L)
        val long = record(now - 3_600_000L, 3, 50.0, 600_000L)
        val app = AppDriver()
        app.tap("History")
        // The short route's row is waited for as the sign that the list has loaded.
        app.waitUntil { app.shows("20 ft · 47 s") }
        return Triple(app, short, long)
    }

    /**
     * The limit of 30 covers the 24 routes of the paging test.
     */
    private fun sessions(): List<SessionEntity> = runBlocking { VekhaDatabase.Companion.getDatabase(context).trackDao().sessionsByStartAsc(30) }

    /** The distances of the route rows on the screen ("66 ft · 20 s"), top to bottom. */
    private fun rows(app: AppDriver): List<Int> = app.texts().filter { it.endsWith(" ft · 20 s") }.map { it.substringBefore(" ft").toInt() }

    /** 24 routes of 20 s, more than a page of 20; the newer a route, the shorter (the newest 66 ft, the oldest 217 ft). */
    @Test
    fun aListLongerThanAPageLoadsItsNextPageSortsAndDeletes() {
        freshHistory()
        val now = System.currentTimeMillis()
        // Route i starts a minute after route i − 1, and its three fixes lie 33 − i m apart: the
        // newest, i = 23, covers 20 m, about 66 ft, and the oldest covers 66 m, about 217 ft.
        for (i in 0 until 24) record(now - 7_200_000L + i * 60_000L, 3, 33.0 - i, 20_000L)
        val app = AppDriver()
        app.tap("History")
        app.waitUntil { app.shows("66 ft · 20 s") }
        assertTrue(app.shows("Newest first"))
        // The oldest route lies past the first page: the list's end ("Loading more…") loads the next one.
        app.scrollTo("217 ft · 20 s", 20)
        // Once the oldest route is on screen, the next page has finished loading.
        assertTrue(!app.shows("Loading more…"))
        // A swipe that starts on the card of the list's actions leaves the screen answering.
        val view = app.activity.window.decorView
        val (_, y) = app.centreOf("Export")
        // The drag starts 20 px from the right edge at the height of the Export button, so it
        // begins on the actions card.
        app.drag(view.width - 20f, y, view.width - 20f, y - 300f)
        app.tap("Total distance")
        app.waitUntil { app.shows("Longest first") }
        // After the sort by total distance, the rows read from top to bottom must be in descending
        // order.
        assertEquals(rows(app).sortedDescending(), rows(app))
        val first = rows(app).first()
        app.tap("Delete")
        // The deletion is complete once the database holds 23 routes and the top distance has left
        // the list.
        app.waitUntil { sessions().size == 23 && !rows(app).contains(first) }
        app.close()
    }

    /** The height of the node that shows [text] (0 where its layout gives it none). */
    private fun heightOf(app: AppDriver, text: String): Long = app.nodes().first { node ->
        generateSequence(node.nodes.head) { it.child }.any { it is TextStringElement.TextStringNode && it.text.toString() == text }
    }.coordinates.size() and 0xffffffffL

    /**
     * A named route with markers, merged with another and shifted: its name and its correction stand in chips under the
     * header, and its card reaches under the tab bar; a drag on the card scrolls the card's own content, then the page.
     */
    @Test
    fun aTallRoutesCardScrollsToItsButtons() {
        freshHistory()
        val now = System.currentTimeMillis()
        val stops = listOf(RouteTarget(GeoMath.destination(home, 0.0, 100.0), 0, null), RouteTarget(GeoMath.destination(home, 0.0, 1000.0), 0, null))
        // Ridge has twelve fixes 20 m apart and two stops, one at 100 m on the walk and one at
        // 1000 m past its end.
        val ridge = record(now - 7_200_000L, 12, 20.0, 120_000L, "Ridge", stops)
        val other = record(now - 3_600_000L, 3, 50.0, 600_000L)
        runBlocking {
            val history = VekhaDatabase.Companion.getDatabase(context).trackDao()
            // Both calls must report true; together they leave Ridge merged with the other route
            // and carrying a correction, as the header says.
            assertTrue(history.compareSlots(ridge.id, other.id, "Ridge", 15.0) && history.syncForecast(ridge.id, 0.0003, 0.0004, 15.0))
        }
        val app = AppDriver()
        app.tap("History")
        app.waitUntil { app.shows("Ridge") }
        app.tap("Ridge")
        app.waitUntil { app.shows("Correction") }
        // Both chips must have been laid out with a real height, not drawn at zero.
        assertTrue(heightOf(app, "Ridge") > 0 && heightOf(app, "Correction") > 0)
        // Cancel keeps the correction; Remove takes it away, and its chip with it.
        for (answer in listOf("Cancel", "Remove")) {
            app.scrollTo("Remove correction")
            app.tap("Remove correction")
            app.waitUntil { app.shows("Cancel") }
            // The question's buttons open under the tab bar: a drag on the card brings them above its first tab.
            val (x, y) = app.centreOf("Remove correction")
            app.drag(x, y, x, y - 500f)
            // The answer's centre must lie above the first tab's centre, which means the drag
            // lifted it clear of the tab bar.
            assertTrue(app.centreOf(answer).second < app.centreOf("Navigation").second)
            app.tap(answer)
            // The Correction chip remains exactly when the answer was Cancel.
            app.waitUntil { !app.shows("Cancel") && app.shows("Total time") && app.shows("Correction") == (answer == "Cancel") }
        }
        // After the merge a single route remains, and its correction is gone.
        assertEquals(null, sessions().single().correctionLatitudeDeg)
        val (x, y) = app.centreOf("Total time")
        // The drag scrolls the card until Close is reachable.
        app.drag(x, y, x, y - 500f)
        app.tap("Close")
        app.waitUntil { app.shows("Newest first") }
        app.close()
    }

    /** The history written into a document, and the document opened with the app: its routes come in once. */
    @Test
    fun theExportedHistoryImportsIntoAnEmptyOneOnce() {
        val (app, _, _) = historyOfTwo()
        app.tap("Export")
        val request = shadowOf(app.activity).nextStartedActivityForResult
        // The file is deleted first, so a non-empty file proves this run wrote it.
        val file = File(context.cacheDir, "history.json").apply { delete() }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        var exporting = false
        // The flag latches once the transient "Exporting" text has been seen in any poll, then the
        // wait continues until the file has data and the button is back.
        app.waitUntil { exporting = exporting || app.shows("Exporting"); file.length() > 0 && app.shows("Export") }
        assertTrue(exporting)
        app.close()
        // The history is emptied after the app closes, so the import starts from nothing.
        freshHistory()
        for (time in 1..2) {
            val opened = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
            opened.waitUntil { opened.shows("Routes from a file") }
            opened.tap("Import")
            // The wait ends when both routes' rows show and the file's card has gone.
            opened.waitUntil { opened.shows("20 ft · 47 s") && opened.shows("328 ft · 10 min") && !opened.shows("Routes from a file") }
            // The second time, the routes are known by their uuid and skipped.
            assertEquals(time == 2, opened.shows("No new routes in the file. Already here: 2 routes"))
            opened.close()
        }
        // Two passes still leave only two routes.
        assertEquals(2, sessions().size)
    }

    @Test
    fun aRouteOpenedFromItsRowIsExportedAlone() {
        val (app, short, long) = historyOfTwo()
        // The row tells the length of time as the card does.
        assertTrue(app.shows("328 ft · 10 min"))
        app.tap("328 ft · 10 min")
        app.waitUntil { app.shows("Total time") }
        assertTrue(app.shows("10 min"))
        app.tap("Export")
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val file = File(context.cacheDir, "route.json").apply { delete() }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.waitUntil { file.length() > 0 && app.shows("Export") }
        val written = file.readText()
        // The file holds the opened long route, found by its uuid, and not the short one.
        assertTrue(written, written.contains("\"uuid\":\"${long.uuid}\""))
        assertTrue(written, !written.contains(short.uuid))
        app.close()
    }

    /** The fill a tile of the card (ComposeUtilsKt.SummaryCard) draws under its texts, on [node]. */
    private fun tileOf(node: LayoutNode): mt1? = generateSequence(node.nodes.head) { it.child }
        .firstNotNullOfOrNull { (it as? DrawBlockElement.DrawBlockNode)?.block as? mt1 }

    /** In Dark, the tiles of a route's card: their small labels ("Total distance", …, in the muted text) and values read 4.5:1 on the tile's fill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRoutesCardReadsInDark() {
        val (app, _, _) = historyOfTwo()
        // The index picks the last text reading Settings, the tab, past any other text with the
        // same words; History below is picked the same way.
        app.tap("Settings", app.texts().count { it == "Settings" } - 1)
        app.tap("Dark")
        app.tap("History", app.texts().count { it == "History" } - 1)
        app.waitUntil { app.shows("328 ft · 10 min") }
        app.tap("328 ft · 10 min")
        app.waitUntil { app.shows("Pressure") }
        val read = app.nodes().mapNotNull { node ->
            val text = generateSequence(node.nodes.head) { it.child }.filterIsInstance<TextStringElement.TextStringNode>().firstOrNull()
            // The node itself and then its ancestors are searched for the nearest one that draws a
            // tile.
            val tile = generateSequence(node) { it.parent }.firstNotNullOfOrNull(::tileOf)
            // The contrast is taken between the text's paint colour and the tile's background
            // converted to ARGB.
            if (text == null || tile == null) null else text.text.toString() to calculateContrast(text.paint.color, ColorBuilder.toArgb(tile.background))
        }
        assertTrue(read.map { it.first }.toString(), read.map { it.first }.containsAll(listOf("Total distance", "Total time", "average", "Pressure")))
        // The list of text-and-ratio pairs below 4.5 must be empty, and any failure names them.
        assertEquals(emptyList<Pair<String, Double>>(), read.filter { it.second < 4.5 })
        app.close()
    }

    @Test
    fun twoRoutesMergeIntoOneUnderTheNameTyped() {
        val (app, short, long) = historyOfTwo()
        app.tap("20 ft · 47 s")
        app.waitUntil { app.shows("Merge") }
        app.tap("Merge")
        app.waitUntil { app.shows("Pick a route to merge with") }
        // The route itself is no other route: the list stays open for one.
        app.tap("20 ft · 47 s")
        // Tapping the route itself leaves the picker open.
        assertTrue(app.shows("Pick a route to merge with"))
        app.tap("328 ft · 10 min")
        // 348 ft is the 20 ft of the short route plus the 328 ft of the long one.
        app.waitUntil { app.texts().any { it.contains(": 348 ft, 7 track points") } }
        assertTrue(app.texts().any { it.startsWith("This route: ") && it.contains("\nWith another route: ") })
        // The name goes into the first text field.
        app.type(0, "Both walks")
        app.tap("Merge")
        app.waitUntil(20) { app.shows("Both walks") && !app.shows("Merge the two routes?") }
        assertTrue(heightOf(app, "Both walks") > 0)
        // The merged route keeps the short route's id and takes the typed name.
        assertEquals(listOf(short.id to "Both walks"), sessions().map { it.id to it.routeName })
        app.waitUntil(20) { app.shows("This route is joined from several recordings.") }
        app.close()
    }

    /** The track preview of the card (178 dp high), tapped: the route's map opens in place of the history. */
    private fun openMap(app: AppDriver) {
        val density = app.activity.resources.displayMetrics.density
        // RouteDetailsKt.HEIGHT is in dp, so the preview's pixel height is HEIGHT × density
        // rounded, compared with the lower 32 bits of the packed size.
        app.waitUntil { app.nodes().any { (it.coordinates.size() and 0xffffffffL).toInt() == Math.round(RouteDetailsKt.HEIGHT * density) } }
        val preview = app.nodes().first { (it.coordinates.size() and 0xffffffffL).toInt() == Math.round(RouteDetailsKt.HEIGHT * density) }
        val (x, y) = app.centreOf(preview)
        // While the card waits for its summary (built again after a shift), a box as high stands in its place: the user taps again.
        app.waitUntil { app.tapAt(x, y); !app.shows("Total time") }
        app.waitUntil { app.texts().any { it.contains(" track points") } }
    }

    /** The map's canvas (the largest node without children) as its centre x, its bottom y and its height. */
    private fun map(app: AppDriver): Triple<Float, Float, Float> {
        // Among nodes without children, the one with the largest width × height is taken as the
        // map's canvas.
        val node = app.nodes().filter { it.zSortedChildren().isEmpty() }
            .maxBy { (it.coordinates.size() shr 32) * (it.coordinates.size() and 0xffffffffL) }
        val height = (node.coordinates.size() and 0xffffffffL).toFloat()
        val (x, y) = app.centreOf(node)
        // The bottom is the centre's y plus half the height.
        return Triple(x, y + height / 2, height)
    }

    @Test
    fun aRoutesMapShowsItsTrackItsMarkersAndItsHeights() {
        VekhaDatabase.instance?.close()
        VekhaDatabase.instance = null
        context.deleteDatabase("vekha.db")
        val now = System.currentTimeMillis()
        // A route of two stops: the walk passes the first, the second lies a kilometre on, where the walk never came.
        val stops = listOf(RouteTarget(GeoMath.destination(home, 0.0, 100.0), 0, null), RouteTarget(GeoMath.destination(home, 0.0, 1000.0), 0, null))
        val walk = runBlocking {
            val history = VekhaDatabase.Companion.getDatabase(context).trackDao()
            val recorder = WeatherRepository2(history)
            val id = recorder.openSession(now - 3_600_000L, 1_000_000_000L, 1, "Ridge", stops)
            for (i in 0 until 12) {
                val fix = LocationSample2(GeoMath.destination(home, 0.0, i * 20.0), null, null, 3f, null, null, null, 1.2f, 0.5f,
                    now - 3_600_000L + i * 10_000L, "gps", false, 1_000_000_000L + i * 10_000_000_000L, null)
                // The pressure falls by 0.1 hPa per fix as the walk goes north, so the ground
                // rises and the first point lies lowest.
                recorder.recordFix(id, fix, PressureReading(990f - i * 0.1f, 0L), fix.elapsedRealtimeNanos, PointKind.NONE, null, null)
            }
            // The route ends 120 s after its start, with the elapsed-time end at 121 s in
            // nanoseconds.
            history.finishSession(id, now - 3_480_000L, null, 15.0, 121_000_000_000L, 1)
            id
        }
        val app = AppDriver()
        app.tap("History")
        app.waitUntil { app.shows("Ridge") }
        app.tap("Ridge")
        openMap(app)
        app.waitUntil { app.shows("red is the start of the walk, green the end") }
        assertTrue(app.shows("a route marker reached, and its number"))
        assertTrue(app.shows("a route marker never reached"))
        // A tap far off the track picks no point; one on it picks the nearest, its sheet telling how far along the walk it lies.
        val (x, bottom, _) = map(app)
        val density = app.activity.resources.displayMetrics.density
        // Walking north puts the start at the bottom margin; 150 dp to the right of the centre at
        // that height lies off the track.
        app.tapAt(x + 150 * density, bottom - SessionMap.MARGIN * density)
        assertTrue(app.texts().none { it.startsWith("From the start: ") })
        app.tapAt(x, bottom - SessionMap.MARGIN * density)
        app.waitUntil { app.texts().any { it.startsWith("From the start: ") } }
        // The point at the bottom margin is the first fix, so it lies 0% along the walk.
        assertTrue(app.texts().any { it.startsWith("From the start: ") && it.endsWith(", 0%") })
        // Where it was recorded, and its height above the lowest ground (the first point lies lowest).
        assertTrue(app.shows("55.750000, 37.620000 0 ft"))
        // The heights from the air pressure take the place of the time's colours; a tap then picks a cell of them.
        app.tap("elevation map on/off")
        app.waitUntil { app.texts().any { it.startsWith("green is the lowest ground, red the highest.") } }
        app.tapAt(x, bottom - SessionMap.MARGIN * density)
        app.waitUntil { app.shows("Height above the lowest point") }
        // Its card (Objects2.renderTrackSummary): the first fix's cell lies lowest; no other cell lies near enough for a slope.
        assertEquals(listOf("Height above the lowest point", "0 ft", "Slope", "—", "Close"), app.texts().take(5))
        app.tap("Close")
        app.waitUntil { app.texts().any { it.startsWith("green is the lowest ground, red the highest.") } }
        // The route opened is still the single route stored.
        assertEquals(walk, sessions().single().id)
        app.close()
    }

    /**
     * The elevation grid (LambdaCoroutine 17) of the short walk: fixes 2 m apart at 990, 991, 992 and 993 hPa, smoothed over
     * five, fall in two 5 m cells (medians 991.5 and 992 hPa), whose heights lie 14 ft apart (one cell of 10 m would give 0).
     */
    @Test
    fun theShortWalksHeightsSpanItsTwoCells() {
        val (app, _, _) = historyOfTwo()
        app.tap("20 ft · 47 s")
        openMap(app)
        // Polling for the span suffix waits until the elevation grid has been built.
        app.waitUntil { app.texts().any { it.endsWith(" · height span 14 ft") } }
        app.close()
    }

    /** The sheet tells how far along the walk a point lies (TrackWaveformBuilder's progress): the middle of three fixes, half. */
    @Test
    fun aPointHalfWayAlongTheWalkIsHalfOfIt() {
        val (app, _, _) = historyOfTwo()
        app.tap("328 ft · 10 min")
        openMap(app)
        app.waitUntil { app.shows("red is the start of the walk, green the end") }
        val (x, bottom, height) = map(app)
        // The track fills the map from its margin at the bottom to below the close button at the top.
        app.tapAt(x, bottom - (height - Widgets.CLOSE_BUTTON_SIZE * app.activity.resources.displayMetrics.density) / 2)
        app.waitUntil { app.texts().any { it.startsWith("From the start: ") } }
        assertTrue(app.texts().any { it.startsWith("From the start: ") && it.endsWith(", 50%") })
        app.close()
    }

    @Test
    fun aRouteShiftsSoThatItsPointStandsWhereOneStands() {
        val (app, _, long) = historyOfTwo()
        app.tap("328 ft · 10 min")
        openMap(app)
        app.waitUntil { app.shows("red is the start of the walk, green the end") }
        val (x, bottom, _) = map(app)
        val density = app.activity.resources.displayMetrics.density
        // The route's first point, at the bottom of the map.
        app.tapAt(x, bottom - SessionMap.MARGIN * density)
        app.waitUntil { app.shows("Correction from a point") }
        app.tap("Correction from a point")
        app.waitUntil { app.shows("True coordinates of the point") }
        // A position over 100 km away cannot be the point's: nothing to take.
        app.fix(57.0, 37.62)
        app.waitUntil { app.shows("A correction cannot exceed 62.14 mi") }
        app.tap("Shift")
        // With the correction refused, Shift stores nothing.
        assertEquals(null, sessions().first { it.id == long.id }.correctionLatitudeDeg)
        // This position is 0.0003° north and 0.0004° east of the first point at 55.75, 37.62, the
        // correction checked below.
        app.fix(55.7503, 37.6204)
        app.waitUntil { app.shows("55.750300, 37.620400") }
        app.tap("Shift")
        app.waitUntil(20) { sessions().first { it.id == long.id }.correctionLatitudeDeg != null }
        val shifted = sessions().first { it.id == long.id }
        // The tolerance of 1e-7 degrees allows for floating-point rounding.
        assertEquals(0.0003, shifted.correctionLatitudeDeg!!, 1e-7)
        assertEquals(0.0004, shifted.correctionLongitudeDeg!!, 1e-7)
        // Once the map is closed (its round button at the top), the card tells the correction the route now carries, 33 m north and, at
        // 55.75° north, 25 m east: 137 ft; so does the correction sheet of its first point, on the map opened again.
        val close = Math.round(Widgets.CLOSE_BUTTON_SIZE * density).toLong()
        // The close button is the node whose packed size equals the button size in both halves,
        // width shifted into the upper 32 bits.
        val (cx, cy) = app.centreOf(app.nodes().first { it.coordinates.size() == (close shl 32 or close) })
        app.tapAt(cx, cy)
        app.waitUntil { app.texts().containsAll(listOf("Correction", "Shift", "137 ft")) }
        openMap(app)
        // The tap is repeated until the point's sheet opens, because the map may not answer the
        // first tap.
        app.waitUntil { app.tapAt(x, bottom - SessionMap.MARGIN * density); app.shows("Correction from a point") }
        app.tap("Correction from a point")
        app.waitUntil { app.shows("The route already carries a correction of 137 ft — the new one adds to it.") }
        app.close()
    }

    /** The true coordinates' sheet, opened while the GNSS receiver is switched off, hears one's position once it is on. */
    @Test
    fun theTrueCoordinatesSheetHearsThePositionOnceTheReceiverIsOn() {
        val (app, _, _) = historyOfTwo()
        app.tap("328 ft · 10 min")
        openMap(app)
        app.waitUntil { app.shows("red is the start of the walk, green the end") }
        val (x, bottom, _) = map(app)
        app.tapAt(x, bottom - SessionMap.MARGIN * app.activity.resources.displayMetrics.density)
        app.waitUntil { app.shows("Correction from a point") }
        val receiver = shadowOf(app.activity.getSystemService(LocationManager::class.java))
        // The GPS provider is switched off before the sheet opens, so the sheet starts without a
        // provider.
        receiver.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.tap("Correction from a point")
        app.waitUntil { app.shows("True coordinates of the point") }
        receiver.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix arrives only after the provider is back on, and the sheet must show it.
        app.fix(55.7503, 37.6204)
        app.waitUntil { app.shows("55.750300, 37.620400") }
        app.close()
    }

    @Test
    fun aRoutesCardShowsItsSpeedsAndItsBinDeletesItAlone() {
        val (app, short, long) = historyOfTwo()
        app.tap("328 ft · 10 min")
        // The card's speed section, from the route's summary (its title is drawn on the section's frame).
        app.waitUntil { app.shows("maximum") }
        // At least one speed is shown in miles per hour.
        assertTrue(app.texts().any { it.endsWith(" mph") })
        val density = app.activity.resources.displayMetrics.density
        // The header: the card's times across a row as high as its round bin button, which ends it.
        val header = app.nodes().first { (it.coordinates.size() and 0xffffffffL).toInt() == Math.round(Widgets.CLOSE_BUTTON_SIZE * density) }
        val (cx, cy) = app.centreOf(header)
        // The tap goes to the right end of the header minus half a button, which is the centre of
        // the bin button.
        app.tapAt(cx + (header.coordinates.size() shr 32) / 2f - Widgets.CLOSE_BUTTON_SIZE * density / 2, cy)
        // The deletion lands asynchronously, so the test polls until the long route is gone.
        app.waitUntil { sessions().none { it.id == long.id } }
        assertEquals(listOf(short.id), sessions().map { it.id })
        app.close()
    }
}
