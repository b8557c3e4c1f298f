/*
 * Renders the app's whole window into a bitmap through a canvas that records the colour of every
 * text it draws, and checks the colours of map names and compass letters. Each call to drawn
 * paints the window afresh and pairs a text's filled colour with its stroked halo colour. Contrast
 * lays the halo over both black and white and keeps the lower ratio. Each test waits for the name
 * in Light, switches to Dark through Settings and returns to the map. It then waits for a Dark
 * redraw before checking 4.5:1.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The names on the navigation map (a marker's here; a contour's and a route stop's are drawn the same way, DrawHelpers)
 * read on their halo: in Dark the light name on the palette's surface colour, slightly see-through, 4.5:1 or more on
 * any ground under it; in Light the dark name keeps its white halo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapLabelsTest {
    /** A canvas that notes the colour each text is drawn in, by its paint's style: stroked, its halo; filled, the text. */
    private class Recorder(bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * Keyed by text and style, so a text drawn twice in one style keeps only the colour of its
         * last draw.
         */
        val colours = HashMap<Pair<String, Paint.Style>, Int>()
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            colours[text.substring(start, end) to paint.style] = paint.color
            // Still drawn for real, so the bitmap fills as it would on screen.
            super.drawText(text, start, end, x, y, paint)
        }
    }

    /** The colours the map's name [text] is drawn in, its own and its halo's; null while it is not drawn. */
    private fun drawn(app: AppDriver, text: String): Pair<Int, Int>? {
        val view = app.activity.window.decorView
        // The bitmap takes the view's size, so the window must already be laid out; a zero width
        // or height makes createBitmap throw.
        val canvas = Recorder(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        // The halo is looked up first; once it is found, the filled text must have been recorded
        // too, or getValue throws.
        val halo = canvas.colours[text to Paint.Style.STROKE] ?: return null
        return canvas.colours.getValue(text to Paint.Style.FILL) to halo
    }

    /** How the text reads on its see-through halo over the worst ground, black or white. */
    private fun contrast(colours: Pair<Int, Int>): Double = listOf(Color.BLACK, Color.WHITE)
        .minOf { ColorUtils.calculateContrast(colours.first, ColorUtils.compositeColors(colours.second, it)) }

    @Test
    fun markerNameReadsOnItsHaloInDarkAndLight() {
        val app = AppDriver()
        val oak = GeoMath.translate(GeoPoint(55.0, 37.0), Offset(0.0, 60.0))
        // The marker is stored at an offset from the fix that the test gives next, so it lies on
        // the drawn map; runBlocking makes the insert finish first.
        runBlocking { VekhaDatabase.Companion.getDatabase(app.activity).pointDao().insert(MapPoint(0L, "Oak", null, 1, 0, null, oak.latitude, oak.longitude, 1L, 1L)) }
        app.fix(55.0, 37.0)
        app.waitUntil { drawn(app, "Oak") != null }
        // Light: black text on a white halo at alpha 0xCC.
        assertEquals(Color.BLACK to 0xCCFFFFFF.toInt(), drawn(app, "Oak"))
        app.tap("Settings")
        app.tap("Dark")
        // The Navigation text appears more than once on this screen; the index picks the last of
        // them.
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        // The name turns white only once the map is redrawn in Dark.
        app.waitUntil { drawn(app, "Oak")?.first == Color.WHITE }
        val dark = drawn(app, "Oak")!!
        assertTrue("${contrast(dark)}", contrast(dark) >= 4.5)
        app.close()
    }

    /** The compass's letters on the map keep Light's white halo; in Dark each reads on its halo. */
    @Test
    fun compassLettersReadOnTheirHaloInDark() {
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { drawn(app, "E") != null }
        val light = drawn(app, "E")!!
        // Only the halo is pinned in Light; the letter's own colour is kept to detect the redraw.
        assertEquals(Color.WHITE, light.second)
        app.tap("Settings")
        app.tap("Dark")
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        // A change in E's fill shows the Dark redraw has happened, so all four letters can then be
        // read.
        app.waitUntil { drawn(app, "E")?.first.let { it != null && it != light.first } }
        for (letter in listOf("N", "E", "S", "W")) {
            val dark = drawn(app, letter)!!
            assertTrue("$letter ${contrast(dark)}", contrast(dark) >= 4.5)
        }
        app.close()
    }
}
