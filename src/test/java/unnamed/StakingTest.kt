/*
 * Drives the chainage card through AppDriver and checks ChainageMath directly. The UI test depends
 * on order: a position and a route to a marker must exist before Chainage is offered, and each
 * apply scrolls to its field, types, then presses Apply. Reset takes two taps, the second one
 * confirming the dialog. mapLabels draws the screen once so that the radar renderer lays out its
 * texts, then reads them from its cache.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Chainage stakes along the walked route (StakingCard): every so many feet or in a number of parts, a number that is
 * none refused, the staking list copying a stake's coordinates, the map's labels in feet, the reset after asking, the
 * step offered again as typed, the session kept in its store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StakingTest {
    /**
     * Scrolls to the field first so it is on screen, then types into input index 0 and presses
     * Apply.
     */
    private fun apply(app: AppDriver, field: String, number: String) {
        app.scrollTo(field)
        app.type(0, number)
        app.scrollTo("Apply")
        app.tap("Apply")
    }

    /** The texts the map lays out when the screen is drawn (its renderer's text cache). */
    private fun mapLabels(app: AppDriver): List<String> {
        val view = app.activity.window.decorView
        // Drawing into an offscreen bitmap makes the renderer lay out its labels, which fills the
        // cache read below.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        // Walks each node's modifier chain from head through child until a draw block holds a
        // RadarLayerRenderer.
        val renderer = app.nodes().firstNotNullOf { n ->
            generateSequence(n.nodes.head) { it.child }.firstNotNullOfOrNull { (it as? DrawBlockElement.DrawBlockNode)?.block as? RadarLayerRenderer }
        }
        // Each cache key is a string whose label is the part after its last '|'.
        return renderer.chainageModel.cache.keys.map { (it as String).substringAfterLast('|') }
    }

    @Test
    fun stakesEveryFiftyFeetThenInFourPartsAlongTheLegToTheMarker() {
        val app = AppDriver()
        app.fix(55.75, 37.62)
        RouteWalkScreenTest.routeToMarkerAt(app, 55.75, 37.62, 55.7509)
        app.scrollTo("Chainage")
        app.tap("Chainage")
        // No number is refused, and the settings stay open.
        apply(app, "Step, ft", "none")
        assertTrue(app.shows("Enter valid values"))

        // The leg from here to the marker is 328 ft: stakes at 0, 50 ... 300 ft.
        apply(app, "Step, ft", "50")
        // The map writes the stakes' chainage in feet too, in stations of 100 ft (those in its view: it centres on Well).
        val labels = mapLabels(app).filter { it.contains('+') }
        // Station labels such as 2+00 must all be whole hundreds or fifties, matching the 50 ft
        // step.
        assertTrue(labels.toString(), labels.containsAll(listOf("2+00", "2+50")) && labels.all { it.matches(Regex("\\d\\+[05]0")) })
        // A 328 ft leg staked every 50 ft gives stakes at 0 to 300 ft, which is seven.
        app.scrollTo("Stakes: 7")
        app.tap("Stakes: 7")
        app.scrollTo("Chainage C2 · 100 ft")
        app.tap("Chainage C2 · 100 ft")
        val clip = app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // Tapping stake C2 at 100 ft copies its coordinates, latitude first, to six decimals.
        assertTrue(clip, clip.startsWith("55.750626, 37.620000"))

        // Reset asks first; then the stakes go and the chainage is offered again.
        app.scrollTo("Reset")
        app.tap("Reset")
        assertTrue(app.shows("Reset the chainage?\nThe stakes disappear from the map, and the settings have to be entered again."))
        app.scrollTo("Reset")
        app.tap("Reset")
        app.scrollTo("Chainage")
        assertFalse(app.shows("Stakes: 7"))
        app.tap("Chainage")
        // The step comes back as it was typed, in feet.
        assertTrue(app.shows("50"))
        app.scrollTo("○ Into N parts")
        app.tap("○ Into N parts")
        apply(app, "Parts", "4")
        // Four parts give five stakes, the last one on the leg's end at 328 ft.
        app.scrollTo("Stakes: 5")
        app.tap("Stakes: 5")
        app.scrollTo("Chainage C4 · 328 ft")
        val kept = app.activity.getSharedPreferences(SessionStore.FILE, Context.MODE_PRIVATE)
        // The chosen method and its part count persist in SessionStore's preferences file.
        assertEquals("parts", kept.getString("method", null))
        assertEquals(4, kept.getInt("method_parts", 0))
        app.close()
    }

    @Test
    fun partsEndOnTheRouteEndAndADesiredLengthRoundsToWholeParts() {
        val start = GeoPoint(55.75, 37.62)
        val route = Polyline(arrayListOf(start, GeoMath.translate(start, Offset(0.0, 100.0)), GeoMath.translate(start, Offset(50.0, 100.0))))
        val parts = ChainageMath.build(route, PartsMethod(3))
        // The route runs 100 m north, then 50 m east, 150 m in all. Three parts put stakes every
        // 50 m, the end included, so nothing is left over.
        assertEquals(listOf(0.0, 50.0, 100.0, 150.0), parts.stakes.map { Math.round((it as Stake).distanceFromStartMeters).toDouble() })
        assertEquals(null, parts.remainderMeters)
        // 150 m in pieces near 40 m: four of 37.5 m.
        assertEquals(37.5, ChainageMath.build(route, DesiredLengthMethod(40.0)).pieceLengthMeters, 0.01)
        // A leg of no length has its one stake.
        assertEquals(1, ChainageMath.build(Polyline(arrayListOf(start, start)), PartsMethod(4)).stakes.size)
    }
}
