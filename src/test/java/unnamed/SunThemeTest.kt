/*
 * Drives Settings and the theme through AppDriver and reads the screen as it is drawn. ground
 * returns the colour of the first BackgroundNode found in any node's modifier chain, which tells
 * the light palette from the dark one. drawn renders the decor view into a bitmap for pixel
 * checks. drawnTexts pairs each layout node with its text node, which assertWhole uses to check
 * line breaks against the node's width. The sun check runs two app starts in order: the first must
 * store its last place before closing, so that the second turns dark before any position arrives.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The theme (Settings, Theme): its card is painted (the divider under it draws its own line only), Dark and Light turn the
 * screen, and in Dark no tab shows a text in black (a text without a colour of its own takes the theme's text colour); by the
 * sun the screen turns dark where the last fix has night and light where it has day; the place is kept, so by the sun the
 * next start is dark before any fix. (Each start has its own receiver: a jump across the globe within one would be held back
 * as untrusted.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SunThemeTest {
    /** A place on the equator where the clock's time now is [hour] by the sun. */
    private fun placeAt(hour: Double): GeoPoint {
        // Seconds since midnight UTC, expressed as hours.
        val hours = (Instant.now().epochSecond % 86_400) / 3600.0
        // Each hour of sun time is 15° of longitude. Adding 540 keeps the value positive before
        // the modulo, and subtracting 180 brings it into −180..180. Example: at 06:00 UTC with
        // hour 0, (0 − 6)·15 + 540 = 450, mod 360 is 90, minus 180 is −90, where it is midnight by
        // the sun.
        return GeoPoint(0.0, ((hour - hours) * 15.0 + 540.0) % 360.0 - 180.0)
    }

    /** The colour the screen's ground is painted with (the root's background, the palette's). */
    private fun ground(app: AppDriver): Long =
        app.nodes().firstNotNullOf { node ->
            var modifier: ModifierNode? = node.nodes.head
            var color: Long? = null
            // Stops at the first background in this node's chain; nodes without one yield null,
            // which firstNotNullOf skips.
            while (modifier != null && color == null) {
                if (modifier is BackgroundElement.BackgroundNode) color = modifier.color
                modifier = modifier.child
            }
            color
        }

    /** The screen as drawn. */
    private fun drawn(app: AppDriver): Bitmap {
        val view = app.activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** How many colours the screen shows along the row through the middle of [text]. */
    private fun coloursAcross(app: AppDriver, text: String): Int {
        val bitmap = drawn(app)
        val y = app.centreOf(text).second.toInt()
        // Counts the distinct colours along one pixel row through the text's centre; a flat fill
        // would give only a few.
        return (0 until bitmap.width).map { bitmap.getPixel(it, y) }.toSet().size
    }

    /** The texts as drawn: each one's layout node and the node that draws it. */
    private fun drawnTexts(app: AppDriver) = app.nodes().mapNotNull { node ->
        generateSequence(node.nodes.head) { it.child }.filterIsInstance<TextStringElement.TextStringNode>().firstOrNull()?.let { node to it }
    }

    /** The [labels] as drawn read whole: their lines, each within its node, hold every word uncut. */
    private fun assertWhole(app: AppDriver, vararg labels: String) {
        val drawn = drawnTexts(app).filter { it.second.text.toString() in labels }
        assertEquals(labels.toSet(), drawn.map { it.second.text.toString() }.toSet())
        for ((node, text) in drawn) {
            val layout = text.cache
            // Each line is cut from the layout's line start and end and trimmed, so joining the
            // lines with spaces must rebuild the label, which means no word was split.
            val lines = (0 until text.shownLines(layout)).map { text.text.substring(layout.getLineStart(it), layout.getLineEnd(it)).trim() }
            assertEquals(text.text.toString(), lines.joinToString(" "))
            // The node's width is the high 32 bits of its packed size, and every line's desired
            // width at its paint must fit within it.
            lines.forEach { assertTrue(it, (node.coordinates.size() shr 32).toInt() >= android.text.Layout.getDesiredWidth(it, text.paint)) }
        }
    }

    /**
     * A line of choices shares its width by what each label needs, and a label of two words that still does not fit takes a
     * second line: the theme's choices and the field simulator's scenarios read whole at 411 dp and at 360 dp, in English and
     * on a phone set to Russian (Steady walk read "Steady", System "Syste"); at 411 dp Steady walk takes one line.
     */
    @Test
    fun choicesReadWholeOnBothPhonesInBothLanguages() {
        // Each set of qualifiers re-creates the app at that screen width and locale.
        for (qualifiers in listOf("w411dp-h891dp", "w360dp-h780dp", "ru-w411dp-h891dp", "ru-w360dp-h780dp")) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val app = AppDriver()
            app.tap("Settings")
            assertWhole(app, "System", "Light", "Dark", "Sun")
            app.scrollTo("Hiding the block again takes no restart")
            app.tap("Hiding the block again takes no restart")
            app.scrollTo("Steady walk")
            assertWhole(app, "Steady walk", "Slow walk", "Drifting off", "Lost")
            // At 411 dp the row holds every label on one line: laid out at the width it asked for, Steady walk keeps to one.
            if (qualifiers == "w411dp-h891dp") assertEquals(1, drawnTexts(app).single { it.second.text == "Steady walk" }.second.cache.lineCount)
            app.close()
        }
    }

    @Test
    fun themeCardTurnsTheScreenAndTheSunFollowsTheFix() {
        val app = AppDriver()
        val light = ground(app)
        app.tap("Settings")
        // The card's choices are drawn over their ground (a fill over the card would leave one flat colour).
        assertTrue(coloursAcross(app, "Light") > 8)
        // Under it, the divider's line: a row of one colour, not the ground's, across the list.
        val screen = drawn(app)
        val rows = app.centreOf("Follows the phone's setting").second.toInt() until app.centreOf("Radar size").second.toInt()
        // Somewhere between the two texts, one pixel row is a single colour from 20 px in on each
        // side and differs from the ground at x = 2; that row is the divider's line.
        assertTrue(rows.any { y -> (20 until screen.width - 20).map { screen.getPixel(it, y) }.toSet().let { it.size == 1 && screen.getPixel(2, y) !in it } })
        app.tap("Dark")
        val dark = ground(app)
        assertNotEquals(light, dark)
        assertTrue(coloursAcross(app, "Dark") > 8)
        for (tab in listOf("Navigation", "History", "Sensors", "Settings")) {
            // Taps the last text that matches the tab's label, because the same label can also
            // appear elsewhere on the screen.
            app.tap(tab, app.texts().count { it == tab } - 1)
            // A text painted black in Dark would mean it kept a fixed colour instead of taking the
            // theme's.
            assertEquals(tab, emptyList<String>(), drawnTexts(app).filter { it.second.paint.color == Color.BLACK }.map { it.second.text.toString() })
        }
        app.tap("Light")
        assertEquals(light, ground(app))
        app.scrollTo("Sun")
        app.tap("Sun")
        // No place is known yet: the phone's setting (day) holds.
        assertEquals(light, ground(app))
        val night = placeAt(0.0)
        app.fix(night.latitude, night.longitude)
        // The theme switches asynchronously after the position arrives, so the test waits for the
        // ground to change.
        app.waitUntil { ground(app) != light }
        // The longitude must be written to the preferences that the next start reads.
        assertEquals(night.longitude.toFloat(), PreferenceStore(app.activity).prefs.getFloat("sun_longitude", Float.NaN), 0.0f)
        app.close()
        // The next start knows the place before any fix; a fix where it is day turns the screen light.
        val again = AppDriver()
        again.tap("Settings")
        again.scrollTo("Sun")
        again.tap("Sun")
        // Before any position arrives, the stored midnight place already keeps the ground from
        // being light.
        assertNotEquals(light, ground(again))
        val noon = placeAt(12.0)
        again.fix(noon.latitude, noon.longitude)
        again.waitUntil { ground(again) == light }
        again.close()
    }
}
