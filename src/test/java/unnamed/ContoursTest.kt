/*
 * Drives the app through AppDriver at a fixed fix, and reads what the navigation map draws
 * straight from its RadarLayerRenderer, found by walking a layout node's modifier chain. Markers
 * are written to the database at metre offsets from the fix, and map taps turn the same offsets
 * into pixels at 2 px a metre. Each test checks screen texts, the renderer's ruler state and the
 * rows ContourStore keeps, including route waypoints read with raw SQL. Two tests draw the whole
 * window on a recording canvas to check colours and circle positions.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Contours and routes on the navigation map, in the route and contour panel: a contour drawn, named and
 * saved, the ruler, a stored contour changed, hidden and deleted, a route planned, its order
 * optimized and walked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ContoursTest {
    /**
     * Every marker, tap and fix is placed relative to this point.
     */
    private val fix = GeoPoint(55.0, 37.0)
    /**
     * Metres east and north of the fix become a GeoPoint through GeoMath.translate.
     */
    private fun at(east: Double, north: Double) = GeoMath.translate(fix, Offset(east, north))

    /**
     * The last laid-out node that carries a RadarLayerRenderer; last throws if there is none.
     */
    private fun AppDriver.map(): LayoutNode = nodes().last { n -> renderer(n) != null }

    /**
     * Follows child links from the head of the modifier chain and returns the block of the first
     * draw node whose block is a RadarLayerRenderer.
     */
    private fun renderer(node: LayoutNode): RadarLayerRenderer? {
        var m: ModifierNode? = node.nodes.head
        while (m != null) {
            if (m is DrawBlockElement.DrawBlockNode && m.block is RadarLayerRenderer) return m.block as RadarLayerRenderer
            m = m.child
        }
        return null
    }

    /** What the map draws now. */
    private fun AppDriver.drawn(): RadarState = renderer(map())!!.state

    /** Taps the map east and north of the fix (it follows the fix at 2 px a metre, north up). */
    private fun AppDriver.tapMap(east: Double, north: Double) {
        // Screen y grows downward, so north is subtracted: 40 m east and 40 m north taps 80 px
        // right of and 80 px above the map's centre.
        val (x, y) = centreOf(map())
        tapAt((x + 2 * east).toFloat(), (y - 2 * north).toFloat())
    }

    /** Holds a finger still on the map east and north of the fix, past the long-press timeout. */
    private fun AppDriver.holdMap(east: Double, north: Double) {
        val (x, y) = centreOf(map())
        // Same pixel arithmetic as tapMap, with the touch held for 1000 ms.
        tapAt((x + 2 * east).toFloat(), (y - 2 * north).toFloat(), holdMillis = 1_000)
    }

    /** Taps a text of the cards above the map, scrolling them up until it shows above the map. */
    private fun AppDriver.tapInCards(text: String) {
        // Up to eight tries; each one that misses drags the cards 200 px up, starting just above
        // the map's top.
        repeat(8) {
            val map = map()
            // The map's top edge is its centre y less half its height, and the height is taken
            // from the low 32 bits of the packed size.
            val top = centreOf(map).second - (map.coordinates.size() and 0xffffffffL).toInt() / 2f
            val (x, y) = centreOf(text)
            // A text is tapped only when it is at least 8 px above that edge, so the tap cannot
            // land on the map.
            if (y < top - 8f) {
                tapAt(x, y)
                return
            }
            drag(x, top - 20f, x, top - 220f)
        }
        // Eight drags without the text coming into view fail the test.
        error("\"$text\" does not come up above the map")
    }

    /** Stores the markers (name, metres east and north of the fix) and hands the fix; their ids. */
    private fun AppDriver.markers(vararg named: Triple<String, Double, Double>): List<Long> {
        // Each marker is inserted with its own call at its offset from the fix; the returned ids
        // come back in argument order.
        val db = VekhaDatabase.Companion.getDatabase(activity)
        val ids = runBlocking {
            named.map { (name, e, n) -> db.pointDao().insert(MapPoint(0L, name, null, 1, 0, null, at(e, n).latitude, at(e, n).longitude, 1L, 1L)) }
        }
        fix(fix.latitude, fix.longitude)
        return ids
    }

    /** The stored routes' points, route by route in position order. */
    private suspend fun ContourStore.routePoints(): List<GeoPoint> = androidx.room.util.performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT latitudeDeg, longitudeDeg FROM route_waypoints ORDER BY routeId, position")
        try {
            val points = ArrayList<GeoPoint>()
            while (statement.step()) points.add(GeoPoint(statement.getDouble(0), statement.getDouble(1)))
            points
        } finally {
            // Closed in finally, so the statement is released even when a step throws.
            statement.close()
        }
    }

    private fun AppDriver.contours() = runBlocking { VekhaDatabase.Companion.getDatabase(activity).routeDao().loadAll() }

    /** The markers under the corners of the line drawn (null: free ground). */
    private fun AppDriver.corners() = (drawn().rulerState.points as List<*>).map { (it as RulerPoint).placeId }

    /** Taps the editing toolbar's button that shows IconKind's glyph of the kind. */
    private fun AppDriver.tapIcon(kind: Int) {
        // Finds the last node whose modifier chain holds a draw node with a CursorUtils.RowIcon
        // showing an IconKind of the given kind, then taps its centre.
        val button = nodes().last { n ->
            var m: ModifierNode? = n.nodes.head
            var shows = false
            while (m != null) {
                // Once shows is true it stays true, so one match anywhere in the chain is enough.
                shows = shows || ((m as? DrawBlockElement.DrawBlockNode)?.block as? CursorUtils.RowIcon)?.icon.let { it is IconKind && it.kind == kind }
                m = m.child
            }
            shows
        }
        val (x, y) = centreOf(button)
        tapAt(x, y)
    }

    @Test
    fun contourIsDrawnThroughMarkersAndFreeGroundAndSaved() {
        val app = AppDriver()
        // Oak lies 40 m east of the fix and Well 40 m east and 40 m north.
        val (oak, well) = app.markers(Triple("Oak", 40.0, 0.0), Triple("Well", 40.0, 40.0))
        app.waitUntil { app.shows("Add contour") }
        // The markers reach the map from the database a moment later; a tap before that finds none.
        app.waitUntil { app.drawn().points?.points?.size == 2 }
        app.tap("Add contour")
        app.waitUntil { app.texts().any { it.startsWith("A tap places a corner") } }
        assertTrue(app.shows("Contour") && app.shows("Contour name"))
        // One corner is no contour: Save tells so and saves nothing.
        app.tapMap(40.0, 0.0)
        app.tap("Save")
        assertTrue(app.shows("A contour has to keep at least two points"))
        assertTrue(app.contours().isEmpty())
        // On Well, on free ground (a new marker is founded there), and back on Oak, which closes it.
        app.tapMap(40.0, 40.0)
        app.tapMap(0.0, 40.0)
        assertTrue(app.shows("Corners off the markers: saving founds new markers under them"))
        // Well's corner picked: the trash deletes it, the clipboard undoes that.
        app.tapMap(40.0, 40.0)
        app.tapIcon(6)
        // After the delete the corners are Oak and the free-ground one; the undo puts Well back
        // between them.
        assertEquals(listOf(oak, null), app.corners())
        app.tapIcon(12)
        assertEquals(listOf(oak, well, null), app.corners())
        app.tapMap(40.0, 0.0)
        // The perimeter is 40 + 40 + 56.6 m (the diagonal back to Oak), about 136.6 m or 448 ft;
        // the area text is kept to match the saved sheet later.
        val area = app.texts().single { it.startsWith("Perimeter 448 ft\nArea ") }.substringAfter("Area ")
        // Named while drawn; a blank name saves nothing.
        app.type(0, "")
        app.tap("Save")
        // A second of idling gives any save time to land before the database is checked.
        app.idle(1000)
        assertTrue(app.contours().isEmpty() && app.shows("Save"))
        app.type(0, "Paddock")
        app.tap("Save")
        app.waitUntil { !app.shows("Save") }
        val saved = app.contours().single()
        assertEquals("Paddock" to true, saved.contour.name to saved.contour.closed)
        // The marker founded under the free-ground corner is given the contour's name.
        val founded = runBlocking { VekhaDatabase.Companion.getDatabase(app.activity).pointDao().loadAllPoints() }.single { it.name == "Paddock" }
        // The point rows follow corner order: Oak, Well, then the founded marker.
        assertEquals(listOf(oak, well, founded.id), saved.points.map { (it as ContourPointRow).pointId })
        // The founded marker lies within half a metre of where the free-ground corner was tapped,
        // 40 m north of the fix.
        assertEquals(0.0, GeoMath.distanceMeters(at(0.0, 40.0), GeoPoint(founded.latitude, founded.longitude)), 0.5)
        // The saved contour is picked: its sheet shows, measured over the marker founded for it.
        app.waitUntil { app.shows("448 ft · $area") }
        assertTrue(app.shows("A contour of 3 points, closed"))
        app.close()
    }

    @Test
    fun heldFirstEndIsPickedAndTheLineCarriesOnFromIt() {
        val app = AppDriver()
        // Oak, Well and Ash sit on three corners of a 40 m square, and the line is drawn through
        // them in that order.
        val (oak, well, ash) = app.markers(Triple("Oak", 40.0, 0.0), Triple("Well", 40.0, 40.0), Triple("Ash", 0.0, 40.0))
        app.waitUntil { app.shows("Add contour") }
        app.waitUntil { app.drawn().points?.points?.size == 3 }
        app.tap("Add contour")
        app.waitUntil { app.texts().any { it.startsWith("A tap places a corner") } }
        app.tapMap(40.0, 0.0)
        app.tapMap(40.0, 40.0)
        app.tapMap(0.0, 40.0)
        // A middle corner held is no end: nothing is picked. Picked by a tap, the card tells what Delete does, and ↳ can't carry on.
        app.holdMap(40.0, 40.0)
        assertEquals(null, app.drawn().rulerState.picked)
        app.tapMap(40.0, 40.0)
        assertTrue(app.shows("Delete — the line gets one point shorter."))
        // The first end held is picked (it does not close the line, as a tap would): ↳ grows the line from there.
        app.holdMap(40.0, 0.0)
        // Picked index 0 is the first corner, Oak, and the line stays open.
        assertEquals(0 to false, app.drawn().rulerState.let { it.picked to it.closed })
        assertTrue(app.shows("Continue — the line grows from here. Delete — it gets one point shorter."))
        app.tapIcon(18)
        // The new corner at 80 m east is free ground and comes first, so the line grew from Oak's
        // end.
        app.tapMap(80.0, 0.0)
        assertEquals(listOf(null, oak, well, ash), app.corners())
        // A tap on the other end, Ash now, closes it.
        app.tapMap(0.0, 40.0)
        assertTrue(app.drawn().rulerState.closed)
        app.close()
    }

    @Test
    fun rulerMeasuresLengthThenPerimeterAndAreaAndSavesAsAContour() {
        val app = AppDriver()
        // A single marker, 30 m east of the fix.
        app.markers(Triple("Oak", 30.0, 0.0))
        app.waitUntil { app.shows("Ruler") }
        app.tap("Ruler")
        app.waitUntil { app.shows("Place the second point") }
        // On the "You" point; one point saves nothing, and the ruler asks for no name.
        app.tapMap(0.0, 0.0)
        app.tap("Save")
        assertTrue(app.contours().isEmpty() && app.shows("Save") && !app.shows("Contour name"))
        // And on Oak: a two-point ruler tells its length and bearing.
        app.tapMap(30.0, 0.0)
        // 30 m reads as 98 ft (30 × 3.2808 = 98.4), and a line due east reads a bearing of 90°.
        assertTrue(app.shows("Length 98 ft") && app.shows("brg 90°"))
        // Round a square and back to the start: it closes, and tells the perimeter and the area.
        app.tapMap(30.0, 30.0)
        // Four 30 m sides make 120 m, which reads as 394 ft (393.7); tapping the start again
        // closes the square without adding a fifth point.
        app.tapMap(0.0, 30.0)
        app.tapMap(0.0, 0.0)
        assertTrue(app.texts().any { it.startsWith("Perimeter 394 ft\nArea") })
        assertEquals(4, app.drawn().rulerState.points.size)
        assertTrue(app.drawn().rulerState.closed)
        // A tap on an edge puts a corner in there.
        app.tapMap(15.0, 0.0)
        assertEquals(5, app.drawn().rulerState.points.size)
        app.tap("Save")
        app.waitUntil { !app.shows("Save") }
        val saved = app.contours().single()
        // All five corners are saved and the contour is closed, although the ruler asked for no
        // name.
        assertEquals(5, saved.points.size)
        assertTrue(saved.contour.closed)
        app.close()
    }

    /** A canvas that notes the centres of the circles drawn in each colour, and each text's colour by its paint's style (filled: the text; stroked: its halo). */
    private class Recorder(bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * Circle centres, grouped by the paint's colour in drawing order.
         */
        val circles = HashMap<Int, MutableList<Pair<Float, Float>>>()
        /**
         * Keyed by text and paint style; a later draw of the same pair overwrites the colour.
         */
        val texts = HashMap<Pair<String, Paint.Style>, Int>()
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            circles.getOrPut(paint.color) { ArrayList() }.add(cx to cy)
            super.drawCircle(cx, cy, radius, paint)
        }
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            texts[text.substring(start, end) to paint.style] = paint.color
            super.drawText(text, start, end, x, y, paint)
        }
    }

    /** The screen as drawn now, on a [Recorder]. */
    private fun AppDriver.drawnScreen(): Recorder {
        val view = activity.window.decorView
        // The whole window is drawn into a bitmap of its size, so the recorder sees every circle
        // and text.
        return Recorder(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)).also { view.draw(it) }
    }

    /** In Dark and metres, the ruler writes a long segment's length beside it, and it reads 4.5:1 on its halo. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rulerWritesItsSegmentsLengthReadableInDark() {
        val app = AppDriver()
        app.fix(fix.latitude, fix.longitude)
        app.tap("Settings")
        app.tap("Dark")
        app.scrollTo("Metric")
        app.tap("Metric")
        // The last "Navigation" text on screen is tapped, counting indices from 0.
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        app.waitUntil { app.shows("Ruler") }
        app.tap("Ruler")
        app.waitUntil { app.shows("Place the second point") }
        // 30 m is 60 px on the map, longer than the 34 dp a segment needs for its length.
        app.tapMap(0.0, 0.0)
        app.tapMap(30.0, 0.0)
        // Only the "30 m" label's entries are kept, re-keyed by paint style: one for the text and
        // one for its halo.
        val colours = app.drawnScreen().texts.filterKeys { it.first == "30 m" }.mapKeys { it.key.second }
        assertEquals(setOf(Paint.Style.FILL, Paint.Style.STROKE), colours.keys)
        // ColorUtils.calculateContrast gives the WCAG contrast ratio of the filled text's colour
        // against the stroked halo's colour.
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(colours.getValue(Paint.Style.FILL), colours.getValue(Paint.Style.STROKE))
        assertTrue("$contrast", contrast >= 4.5)
        app.close()
    }

    @Test
    fun storedContourIsChangedOnTheMapItsMarkersHiddenAndItIsDeleted() {
        val app = AppDriver()
        val db = VekhaDatabase.Companion.getDatabase(app.activity)
        val ids = app.markers(Triple("Oak", 40.0, 0.0), Triple("Well", 40.0, 40.0), Triple("Ash", 0.0, 40.0))
        // Ridge is inserted straight into the database as an open contour through Oak, Well and
        // Ash.
        runBlocking { inTransaction(db) { db.routeDao().insertContour(Contour(0L, "Ridge", 2, false, false, 1L, 1L), ids) } }
        app.waitUntil { (app.drawn().contours as List<*>).isNotEmpty() }
        // A tap on its line picks it: its sheet tells how far it is; changed on the map, a tap on its other end closes it.
        app.tapMap(40.0, 20.0)
        app.waitUntil { app.shows("to the nearest place on the contour · ~131 ft") }
        app.tapInCards("Edit on the map")
        app.waitUntil { app.shows("Save") }
        // Well's corner dragged 20 m north-east: saving moves Well there.
        val (x, y) = app.centreOf(app.map())
        // Well sits 80 px right of and above the map's centre; the drag ends 40 px further each
        // way (20 m east, 20 m north), so Well moves to 60 m east and 60 m north.
        app.drag(x + 80f, y - 80f, x + 120f, y - 120f)
        // A tap on Oak, the other end, closes the contour before saving.
        app.tapMap(40.0, 0.0)
        app.tap("Save")
        // Its sheet comes back with the figures saved (not for a moment those it had: 262 ft).
        app.waitUntil { app.shows("Edit on the map") }
        // The closed triangle Oak, Well (60, 60), Ash has sides of 63.2 + 63.2 + 56.6 = 183 m,
        // which reads as 0.11 mi, and an area of 1600 m², which reads as 0.40 ac; the old open
        // line ran 80 m, which is 262 ft.
        assertTrue(app.shows("0.11 mi · 0.40 ac"))
        assertTrue(app.contours().single().contour.closed)
        // Moving Well changes the marker itself, not the contour's rows: the same ids in the same
        // order.
        assertEquals(ids, app.contours().single().points.map { (it as ContourPointRow).pointId })
        val well = runBlocking { db.pointDao().loadAllPoints() }.single { it.id == ids[1] }
        // Within 1 m of 60 m east and 60 m north.
        assertEquals(0.0, GeoMath.distanceMeters(at(60.0, 60.0), GeoPoint(well.latitude, well.longitude)), 1.0)
        // Its settings (its sheet shows, the saved contour picked): a blank name can't be saved; its markers hidden, the map
        // leaves them out, while the setting lets it.
        app.tapInCards("Contour settings")
        app.type(0, "")
        app.tap("Save")
        // The blank name keeps the settings open, so the hide switch is still on screen.
        assertTrue(app.shows("Hide the contour's markers"))
        app.type(0, "Hedge")
        app.tap("Hide the contour's markers")
        app.tap("Save")
        app.waitUntil { app.contours().single().contour.let { it.hideMarkers && it.name == "Hedge" } }
        // The map's hidden set is exactly the contour's three markers.
        app.waitUntil { app.drawn().hiddenPoints == ids.toSet() }
        app.tap("Settings")
        app.scrollTo("Hide the contours' markers")
        app.tap("Hide the contours' markers")
        val prefs = app.activity.getSharedPreferences("implicit_settings", Context.MODE_PRIVATE)
        // Read with true as the default, so false means one tap wrote the setting off.
        assertFalse(prefs.getBoolean("hide_contour_markers", true))
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        // drawn() throws while no map node is laid out, and runCatching counts that as not yet.
        app.waitUntil { runCatching { (app.drawn().contours as List<*>).isNotEmpty() && app.drawn().hiddenPoints.isEmpty() }.getOrDefault(false) }
        // A route to it starts from its sheet, which says then that it can't start one.
        app.tapMap(47.0, 20.0)
        app.tapInCards("Route to the contour")
        app.waitUntil { app.shows("not during a route") }
        // Deleted, once asked: it goes, and its markers with it, as the question's switch says.
        app.tapInCards("Delete")
        app.waitUntil { app.shows("Delete the markers with it") }
        // All three markers belong to the contour, so the question counts three.
        assertTrue(app.shows("Hedge") && app.shows("Deletes 3 markers"))
        app.tap("Delete")
        app.waitUntil { app.contours().isEmpty() }
        app.waitUntil { runBlocking { db.pointDao().loadAllPoints() }.isEmpty() }
        app.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun contourThatHidesItsMarkersShowsDotsAtItsCorners() {
        val app = AppDriver()
        val db = VekhaDatabase.Companion.getDatabase(app.activity)
        // Ridge differs from Fence only in its fifth argument, true, and it is the contour whose
        // marker names stay hidden below.
        val ids = app.markers(Triple("Oak", 40.0, 0.0), Triple("Well", 40.0, 40.0), Triple("Ash", -40.0, 0.0), Triple("Elm", -40.0, 40.0))
        runBlocking {
            inTransaction(db) {
                db.routeDao().insertContour(Contour(0L, "Ridge", 2, false, true, 1L, 1L), ids.take(2))
                db.routeDao().insertContour(Contour(0L, "Fence", 0, false, false, 1L, 1L), ids.drop(2))
            }
        }
        app.waitUntil { (app.drawn().contours as List<*>).size == 2 }
        // Ridge's drawn item supplies the colour that its dots are looked up by.
        val ridge = (app.drawn().contours as List<*>).map { it as ContourItem }.single { it.label == "Ridge" }
        val canvas = app.drawnScreen()
        val names = canvas.texts.keys.map { it.first }
        // Ridge's corners, Oak and Well, are dots in its colour, 40 m (80 px) apart north to south, and their names don't show;
        // Fence's markers show theirs.
        val (oak, well) = canvas.circles[ColorBuilder.toArgb(ridge.color)]!!.also { assertEquals(2, it.size) }
        assertEquals(0f, well.first - oak.first, 0.5f)
        // Well is 40 m north of Oak, so it is drawn 80 px higher: a y difference of −80.
        assertEquals(-80f, well.second - oak.second, 0.5f)
        assertFalse("Oak" in names || "Well" in names)
        assertTrue("Ash" in names && "Elm" in names)
        app.close()
    }

    @Test
    fun routeIsPlannedThroughMarkersAndAContourItsOrderOptimizedAndWalked() {
        val app = AppDriver()
        val db = VekhaDatabase.Companion.getDatabase(app.activity)
        // Far, Near and Mid are picked as markers; E1 and E2 form the Fence contour.
        val ids = app.markers(Triple("Far", -20.0, -20.0), Triple("Near", -30.0, -50.0), Triple("Mid", 10.0, 70.0), Triple("E1", 70.0, 20.0),
            Triple("E2", 20.0, 60.0))
        runBlocking { inTransaction(db) { db.routeDao().insertContour(Contour(0L, "Fence", 2, false, false, 1L, 1L), ids.takeLast(2)) } }
        app.waitUntil { app.shows("New route") }
        app.tap("New route")
        app.waitUntil { app.shows("Chosen targets · 0") }
        app.waitUntil { (app.drawn().contours as List<*>).isNotEmpty() }
        // Far from the map; Near, the fence (its nearest point) and Mid from the card's lists of the markers and contours left.
        app.tapMap(-20.0, -20.0)
        app.tap("Near ·", exact = false)
        app.tap("Contours")
        app.tap("Fence")
        // The second "Markers" text on screen, counting from 0.
        app.tap("Markers", 1)
        app.tap("Mid ·", exact = false)
        app.waitUntil { app.texts().any { it.startsWith("⇄ Optimize the order") } }
        // A single digit, a dot and a space at the start match the numbered stop lines, which caps
        // the match at nine stops.
        val stops = { app.texts().filter { Regex("^\\d\\. ").containsMatchIn(it) } }
        assertEquals(listOf("1. Far", "2. Near", "3. Fence", "4. Mid"), stops())
        assertTrue(app.shows("Chosen targets · 4"))
        // The shortest order (199 m), not the one a nearest-first search turns round to (Mid, Fence, Far, Near: 206 m).
        app.tap("⇄ Optimize the order", exact = false)
        app.waitUntil { stops() == listOf("1. Near", "2. Far", "3. Mid", "4. Fence") }
        assertFalse(app.texts().any { it.startsWith("⇄ Optimize the order") })
        app.tap("Route length", exact = false)
        // Waits until four waypoints are stored: the first is Near, and the last is E2, the Fence
        // point the route reaches.
        app.waitUntil { runBlocking { db.routeDao().routePoints() }.size == 4 }
        val points = runBlocking { db.routeDao().routePoints() }
        assertEquals(0.0, GeoMath.distanceMeters(at(-30.0, -50.0), points[0]), 0.5)
        assertEquals(0.0, GeoMath.distanceMeters(at(20.0, 60.0), points[3]), 0.5)
        // Its walk starts; at Near it heads for Far, the second of four stops (a marker stands at each), asking nothing.
        app.waitUntil { app.shows("Finish the route") }
        for (step in 1..6) {
            // Six fixes a second apart move from the fix towards Near and end exactly on it at
            // step 6 (−30 m east, −50 m north).
            at(-5.0 * step, -50.0 * step / 6).let { app.fix(it.latitude, it.longitude) }
            app.idle(1000)
        }
        app.waitUntil { app.shows("Far") }
        assertFalse(app.shows("Finish"))
        app.close()
    }
}
