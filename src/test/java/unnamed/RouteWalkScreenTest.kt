/*
 * Runs the app through AppDriver on a Robolectric device of 411 × 891 dp with native graphics, so
 * views can be drawn to a bitmap and their pixel colours compared. Each test feeds location fixes,
 * and in one a simulated GNSS status, then waits for texts and taps by label. It searches the
 * modifier chains of the Compose layout nodes to find the walk card's summary labels, glyph boxes
 * and the map panel. The companion's helpers save a marker and start a route to it, walk the fix
 * in small steps and find the map. Each test ends with app.close().
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.GnssStatus
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Walking a route on the navigation screen: the route card tells the way to the marker or the contour, by its name, in
 * the units chosen (the device's imperial ones, or metric chosen in the settings), with the time to it (one figure, as the
 * summary rows tell it) and its bearing, marked approximate unless satellites make the fix (the screen follows the sky
 * while it shows), and the height above the sea, as the info card tells it; the map keeps its room under the cards, and
 * the finish question shows over the map, where its buttons are in reach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteWalkScreenTest {
    @Test
    fun walkToAMarkerTellsTheWayAndFinishesFromOverTheMap() {
        val app = AppDriver()
        // The first fix is where the marker will stand, at the map's centre.
        app.fix(55.75, 37.62)
        // The route starts from 55.751, about 111 m north of the marker.
        RouteWalkScreenTest.routeToMarkerAt(app, 55.75, 37.62, 55.751)
        // 100 m north of the marker, walking at 1.2 m/s: 328 ft, 83 s (a minute, as the summary rows count), due south.
        app.fix(55.7509, 37.62, speed = 1.2f, altitude = 150.0)
        // waitUntil re-runs its check until both texts show.
        app.waitUntil { app.shows("Well") && app.shows("~1 min") }
        val texts = app.texts()
        // The route card's distances are in feet like the status card's ("51 m" beside "167 ft" before).
        assertTrue(texts[texts.indexOf("Distance") + 1].startsWith("328 ft"))
        // The walk card (PageHeaderView) of a route of one stop: the way to it and to the end (SummaryInvoker), without
        // satellites in the fix (none here) each value marked approximate; no stop to step to either way.
        assertEquals(listOf("Current marker (1/1)", "To the end"), labels(app))
        assertEquals(listOf("Route", "Well", "Distance", "~328 ft", "bearing", "~180°", "ETA", "~1 min", "Length", "~328 ft", "remaining", "~328 ft", "ETA",
            "~1 min"), texts.subList(texts.indexOf("Route"), texts.indexOf("Route") + 14))
        // A height over the ellipsoid only is no height above the sea: none is told.
        assertEquals("\u2014", texts[texts.indexOf("Height") + 1])
        val map = RouteWalkScreenTest.map(app)
        // size() packs the width into the high 32 bits and the height into the low 32, so the mask
        // takes the height in pixels.
        assertTrue("the map keeps its room", (map.nodes.outerCoordinator.size() and 0xffffffffL) > 250)

        // Reached: the question shows over the map. Continue is a harmless answer: the walk goes on without asking
        // again, and the route is finished from its own card.
        RouteWalkScreenTest.walk(app, 55.7509, 55.75001, 37.62)
        app.waitUntil { app.shows("Finish") }
        // Finish's centre lies below the map's top edge, which is the map's centre less half its
        // height.
        assertTrue(app.centreOf("Finish").second > app.centreOf(map).second - (map.nodes.outerCoordinator.size() and 0xffffffffL) / 2f)
        app.tap("Continue")
        assertTrue(!app.shows("Finish") && app.shows("Well"))
        app.scrollTo("Finish the route")
        app.tap("Finish the route")
        app.waitUntil { app.shows("Start a route") }
        app.close()
    }

    @Test
    fun routeThroughAMarkerAndAContourStepsBackAndOnWithTheCardsArrows() {
        val app = AppDriver()
        app.tap("Settings")
        // Off the navigation screen nothing follows the sky.
        assertFalse(app.service.tracker.statusCallbackRegistered)
        app.scrollTo("Metric")
        app.tap("Metric")
        // The last of the texts reading Navigation is the one tapped.
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        val db = VekhaDatabase.Companion.getDatabase(app.activity)
        val at = { east: Double, north: Double -> GeoMath.translate(GeoPoint(55.75, 37.62), Offset(east, north)) }
        // Oak is marker 1 and Ditch contour 1: the card names each stop by its kind. Ditch runs from 20 m east, 150 m north
        // to 190 m east, 20 m south: nearest to Oak 49.5 m from it, nearest to where the walk starts 120 m away.
        val ids = runBlocking {
            listOf(Triple("Oak", 0.0, 100.0), Triple("Post", 20.0, 150.0), Triple("Pole", 190.0, -20.0)).map { (name, east, north) ->
                db.pointDao().insert(MapPoint(0L, name, null, 1, 0, null, at(east, north).latitude, at(east, north).longitude, 1L, 1L))
            }
        }
        // inTransaction returns the contour's new id, 1 here.
        assertEquals(1L, runBlocking { inTransaction(db) { db.routeDao().insertContour(Contour(0L, "Ditch", 2, false, false, 1L, 1L), ids.drop(1)) } })
        // Eight satellites make the fix: the figures are plain.
        val sky = GnssStatus.Builder()
        // Eight GPS satellites at elevations of 10° to 80° and azimuths of 40° to 320°, each with
        // ephemeris and almanac and each flagged as used in the fix.
        for (svid in 1..8) sky.addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, 10f * svid, 40f * svid, true, true, true, false, 0f, false, 0f)
        shadowOf(app.activity.getSystemService(LocationManager::class.java)).simulateGnssStatus(sky.build())
        // seaLevel 135.5 is the figure the Height row shows below.
        app.fix(55.75, 37.62, seaLevel = 135.5)
        app.waitUntil { app.shows("New route") }
        app.tap("New route")
        app.waitUntil { app.shows("Chosen targets · 0") }
        app.tap("Oak ·", exact = false)
        app.tap("Contours")
        app.tap("Ditch")
        app.tap("Route length", exact = false)
        // Heading for Oak, 100 m north: the route is Oak then the ditch where it is nearest to Oak, 49.5 m on: 149.5 m, as
        // the planner tells it.
        app.waitUntil { app.shows("Oak") && app.shows("149 m") }
        assertEquals(listOf("Current marker (1/2)", "To the end"), labels(app))
        // Oak lies 100 m due north, so the bearing is 0°. Distance comes three texts after the
        // stop's name.
        assertEquals(listOf("Distance", "100 m", "bearing", "0°"), app.texts().let { it.subList(it.indexOf("Oak") + 3, it.indexOf("Oak") + 7) })
        assertEquals("149 m", app.texts().let { it[it.indexOf("remaining") + 1] })
        assertEquals("135.5 m", app.texts().let { it[it.indexOf("Height") + 1] })
        // At the first stop there is none back: the arrow takes no tap, and it shows apart from the live one, in Light and Dark.
        assertTrue(apart(ink(app, "\u2039"), ink(app, "\u203a")))
        app.tap("Settings")
        app.tap("Dark")
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        app.waitUntil { app.shows("Oak") }
        assertTrue(apart(ink(app, "\u2039"), ink(app, "\u203a")))
        // On, the ditch is measured from where the fix stands.
        app.tap("\u2039")
        assertTrue(app.shows("Oak") && labels(app).contains("Current marker (1/2)"))
        app.tap("\u203a")
        app.waitUntil { app.shows("Ditch") }
        assertEquals("Current marker (2/2)", labels(app)[0])
        // Measured from the fix at the walk's start, not from Oak.
        assertEquals(listOf("Distance", "120 m", "bearing", "45°"), app.texts().let { it.subList(it.indexOf("Ditch") + 3, it.indexOf("Ditch") + 7) })
        app.tap("\u2039")
        app.waitUntil { app.shows("Oak") }
        // Walked to Oak, the walk moves on to the ditch by itself; the route is finished from its card.
        RouteWalkScreenTest.walk(app, 55.75, 55.7509, 37.62)
        app.waitUntil { app.shows("Ditch") }
        assertEquals("Current marker (2/2)", labels(app)[0])
        // Four texts after Ditch is its distance: the 49.5 m from Oak, shown as 49 m.
        assertEquals("49 m", app.texts().let { it[it.indexOf("Ditch") + 4] })
        app.scrollTo("Finish the route")
        app.tap("Finish the route")
        app.waitUntil { app.shows("Start a route") }
        app.close()
    }

    /** The labels of the walk card's summary cards, which ComposeUtilsKt.SummaryCard draws on their borders. */
    private fun labels(app: AppDriver): List<String> = app.nodes().flatMap { node ->
        generateSequence(node.nodes.head) { it.child }.mapNotNull { ((it as? DrawBlockElement.DrawBlockNode)?.block as? mt1)?.label }.toList()
    }

    /** The colour the glyph showing [text] is drawn in: of the pixels in its box, the one farthest from the box's corner (its ground). */
    private fun ink(app: AppDriver, text: String): Int {
        val view = app.activity.window.decorView
        // Draws the whole window into an ARGB bitmap so its pixels can be read.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The first node whose modifier chain holds a text node showing exactly text.
        val node = app.nodes().first { n -> generateSequence(n.nodes.head) { it.child }.any { (it as? TextStringElement.TextStringNode)?.text == text } }
        val (x, y) = app.centreOf(node)
        // The high 32 bits of the packed size are the width, so the box is a square that wide
        // around the node's centre.
        val half = (node.coordinates.size() shr 32).toInt() / 2
        val box = (x.toInt() - half until x.toInt() + half).flatMap { px -> (y.toInt() - half until y.toInt() + half).map { screen.getPixel(px, it) } }
        // box[0] is the top-left pixel, taken as the ground, and the pixel most unlike it is the
        // ink.
        return box.maxByOrNull { apartBy(it, box[0]) }!!
    }

    /**
     * The sum of the absolute RGB differences, from 0 to 765, with alpha ignored.
     */
    private fun apartBy(a: Int, b: Int) = Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b))

    /** Two colours an eye tells apart. */
    private fun apart(a: Int, b: Int) = apartBy(a, b) > 150

    /**
     * Reached by both tests through the class name.
     */
    companion object {
        /** The map: the panel under the cards that pans and turns under two fingers. */
        fun map(app: AppDriver): LayoutNode = app.nodes().first { n ->
            generateSequence(n.nodes.head) { it.child }.any { (it as? PointerInputNode)?.handler is TransformGestureHandler }
        }

        /** Walks along the meridian from one latitude to another, a fix a second, about ten metres apart (a jump would look spoofed). */
        fun walk(app: AppDriver, from: Double, to: Double, longitude: Double) {
            // At most 0.0001° (about 11 m) a step, and at least one step: 0.0009° gives 9.
            val steps = Math.max(1, Math.ceil(Math.abs(to - from) / 0.0001).toInt())
            for (step in 1..steps) {
                app.fix(from + (to - from) * step / steps, longitude)
                // One second of app time passes between fixes.
                app.idle(1000)
            }
        }

        /**
         * Saves a marker named Well at the place, picks it on the map (it stands at the fix, the map's centre) and starts
         * a route to it from fromLatitude.
         */
        fun routeToMarkerAt(app: AppDriver, latitude: Double, longitude: Double, fromLatitude: Double) {
            val points = VekhaDatabase.Companion.getDatabase(app.activity).pointDao()
            runBlocking { points.savePoint(MapPoint(0L, "Well", null, 2, 0, null, latitude, longitude, 1_000L, 1_000L)) }
            // The block re-runs until the marker's sheet offers a route, so the tap repeats while
            // the map and the marker load.
            app.waitUntil {
                val (x, y) = app.centreOf(map(app))
                app.tapAt(x, y)
                app.shows("Route to the marker")
            }
            // The fix moves to fromLatitude before the route is started, so the walk begins away
            // from the marker.
            app.fix(fromLatitude, longitude)
            app.scrollTo("Route to the marker")
            app.tap("Route to the marker")
            app.waitUntil { app.shows("Finish the route") }
        }
    }
}
