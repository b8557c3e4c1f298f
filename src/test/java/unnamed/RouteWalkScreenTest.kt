package unnamed

import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Walking a route on the navigation screen: the route card tells the way to the marker or the contour, by its name, in
 * the units chosen (the device's imperial ones here), with the time to it (one figure, as the summary rows tell it) and
 * its bearing, the map keeps its room under the cards, and the finish question shows over the map, where its buttons
 * are in reach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RouteWalkScreenTest {
    @Test
    fun walkToAMarkerTellsTheWayAndFinishesFromOverTheMap() {
        val app = AppDriver()
        app.fix(55.75, 37.62)
        RouteWalkScreenTest.routeToMarkerAt(app, 55.75, 37.62, 55.751)
        // 100 m north of the marker, walking at 1.2 m/s: 328 ft, 83 s (a minute, as the summary rows count), due south.
        app.fix(55.7509, 37.62, speed = 1.2f)
        app.waitUntil { app.texts().any { it.endsWith("To target Well · 328 ft · ETA 1 min · brg 180°") } }
        val texts = app.texts()
        // The route card's distances are in feet like the status card's ("51 m" beside "167 ft" before).
        assertTrue(texts[texts.indexOf("Distance") + 1].startsWith("328 ft"))
        // The route summary rows (SummaryInvoker): without satellites in the fix (none here) each value is marked approximate.
        assertEquals("~328 ft", texts[texts.lastIndexOf("Distance") + 1])
        assertEquals("~180°", texts[texts.indexOf("bearing") + 1])
        assertEquals("~1 min", texts[texts.indexOf("ETA") + 1])
        val map = RouteWalkScreenTest.map(app)
        assertTrue("the map keeps its room", (map.nodes.outerCoordinator.size() and 0xffffffffL) > 250)

        // Reached: the question shows over the map. Continue is a harmless answer: the walk goes on without asking
        // again, and the route is finished from its own card.
        RouteWalkScreenTest.walk(app, 55.7509, 55.75001, 37.62)
        app.waitUntil { app.shows("Finish") }
        assertTrue(app.centreOf("Finish").second > app.centreOf(map).second - (map.nodes.outerCoordinator.size() and 0xffffffffL) / 2f)
        app.tap("Continue")
        assertTrue(!app.shows("Finish") && app.texts().any { it.startsWith("Well\nTo target Well") })
        app.scrollTo("Finish the route")
        app.tap("Finish the route")
        app.waitUntil { app.shows("Start a route") }
        app.close()
    }

    @Test
    fun walkToAContourIsNamedAfterTheContourNotTheMarkerOfItsId() {
        val app = AppDriver()
        val db = VekhaDatabase.Companion.getDatabase(app.activity)
        val at = { east: Double, north: Double -> GeoMath.translate(GeoPoint(55.75, 37.62), Offset(east, north)) }
        // Oak is marker 1 and Ditch contour 1.
        val ids = runBlocking {
            listOf("Oak" to 0.0, "Ash" to 40.0).map { (name, north) ->
                db.pointDao().insert(MapPoint(0L, name, null, 1, 0, null, at(40.0, north).latitude, at(40.0, north).longitude, 1L, 1L))
            }
        }
        assertEquals(1L, runBlocking { inTransaction(db) { db.routeDao().insertContour(Contour(0L, "Ditch", 2, false, false, 1L, 1L), ids) } })
        assertEquals(1L, ids[0])
        app.fix(55.75, 37.62)
        // A tap on its line (the map follows the fix at 2 px a metre, north up) picks it.
        app.waitUntil {
            val (x, y) = app.centreOf(map(app))
            app.tapAt(x + 80f, y - 40f)
            app.shows("Route to the contour")
        }
        app.scrollTo("Route to the contour")
        app.tap("Route to the contour")
        app.waitUntil { app.texts().any { it.endsWith("To target Ditch · 131 ft · ETA — · brg 90°") } }
        app.close()
    }

    companion object {
        /** The map: the panel under the cards that pans and turns under two fingers. */
        fun map(app: AppDriver): LayoutNode = app.nodes().first { n ->
            generateSequence(n.nodes.head) { it.child }.any { (it as? PointerInputNode)?.handler is TransformGestureHandler }
        }

        /** Walks along the meridian from one latitude to another, a fix a second, about ten metres apart (a jump would look spoofed). */
        fun walk(app: AppDriver, from: Double, to: Double, longitude: Double) {
            val steps = Math.max(1, Math.ceil(Math.abs(to - from) / 0.0001).toInt())
            for (step in 1..steps) {
                app.fix(from + (to - from) * step / steps, longitude)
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
            app.waitUntil {
                val (x, y) = app.centreOf(map(app))
                app.tapAt(x, y)
                app.shows("Route to the marker")
            }
            app.fix(fromLatitude, longitude)
            app.scrollTo("Route to the marker")
            app.tap("Route to the marker")
            app.waitUntil { app.shows("Finish the route") }
        }
    }
}
