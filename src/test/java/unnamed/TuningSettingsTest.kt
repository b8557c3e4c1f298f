/*
 * Drives the running app through its Settings screen, taps its rows and stepper buttons, then
 * checks the stored values in the "settings" preferences. It also checks where those values take
 * effect: the service's heading tracker, the marker averaging flow on Navigation, and the radar
 * renderer's radius. The step helper finds a stepper's button by counting matching texts in screen
 * order. radarRadius draws the window so the renderer's radius can be read.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The recording and navigation tuning in Settings: the course card's window (the service's heading tracker follows it), the
 * route history's least length and its switch, a marker series' duration and accuracy filter, the radar's size (the
 * navigation map's radar is drawn at it); a step past a range's end stays at the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TuningSettingsTest {
    /** Taps the step button of the stepper row whose value reads [value]: the one before it ("\u2212") or after it ("+"). */
    private fun step(app: AppDriver, value: String, sign: String) {
        val texts = app.texts()
        val at = texts.indexOf(value)
        // If the value is missing, the failure message lists every text on the screen.
        check(at >= 0) { "\"$value\" is not on the screen; it shows: $texts" }
        app.tap(sign, texts.subList(0, at).count { it == sign } - (if (sign == "+") 0 else 1))
    }

    @Test
    fun tuningIsStoredAndReadWhereItActs() {
        val app = AppDriver()
        val settings = app.activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        app.tap("Settings")
        app.scrollTo("Do not keep short routes")
        app.tap("Do not keep short routes")
        // The default passed here is true, so reading false proves the switch was stored.
        assertEquals(false, settings.getBoolean("discard_short_sessions", true))
        // The route history's lengths come before the reach radii's row, which offers 164 ft too.
        app.tap("164 ft")
        // The choice is shown in feet but stored in meters: 164 ft is kept as 50.
        assertEquals(50, settings.getInt("min_session_distance_meters", 0))

        app.scrollTo("Displacement course window")
        step(app, "5 s", "+")
        assertEquals(6, settings.getInt("heading_window_seconds", 0))
        // The heading tracker reads the new 6 s window as 6000 ms right away, without a restart.
        assertEquals(6_000L, app.service.headingTracker.windowClock.now())
        // Down to the least window, and one step more: it stays at 2 s.
        for (seconds in 6 downTo 2) step(app, "$seconds s", "\u2212")
        assertEquals(2, settings.getInt("heading_window_seconds", 0))
        assertEquals(true, app.shows("2 s"))

        app.scrollTo("Series duration")
        step(app, "30 s", "+")
        // One step of this stepper adds 10 s.
        assertEquals(40, settings.getInt("averaging_target_seconds", 0))
        app.scrollTo("Accuracy filter")
        step(app, "66 ft", "+")
        // The filter is stored in meters: 66 ft becomes 22.
        assertEquals(22, settings.getInt("averaging_max_accuracy_meters", 0))
        // A marker's averaging step, switched on, takes a 21 m fix and runs for 40 s from Add marker; then the form opens.
        app.scrollTo("Separate averaging step")
        app.tap("Separate averaging step")
        // Taps the last "Navigation" text on the screen, which opens the navigation page.
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        // The 21 m accuracy is inside the 22 m filter set above, so this fix counts toward the
        // series.
        app.fix(55.0, 37.0, 21f)
        app.scrollTo("Add marker")
        app.tap("Add marker")
        assertEquals(true, app.shows("Collecting the series"))
        // After 35 s the 40 s series is still running; only after 5 s more does the next fix open
        // the form with Save.
        app.idle(35_000)
        app.fix(55.0001, 37.0)
        assertEquals(true, app.shows("Collecting the series"))
        app.idle(5_000)
        app.fix(55.0002, 37.0)
        assertEquals(true, app.shows("Save"))
        app.close()
    }

    /** The radius the navigation map's radar is drawn at, in dp (its renderer's, once the screen is drawn). */
    private fun radarRadius(app: AppDriver): Float {
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        val view = app.activity.window.decorView
        // Drawing the whole window into a bitmap makes the renderer take its radius before it is
        // read.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        // Follows each node's element chain from head through child and returns the first
        // RadarLayerRenderer found; it fails if none is drawn.
        return app.nodes().firstNotNullOf { n ->
            generateSequence(n.nodes.head) { it.child }.firstNotNullOfOrNull { (it as? DrawBlockElement.DrawBlockNode)?.block as? RadarLayerRenderer }
        }.radius
    }

    @Test
    fun radarSizeIsKeptAndDrawnOnTheMap() {
        var app = AppDriver()
        val settings = app.activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        app.fix(55.0, 37.0)
        // At the default 100% scale the radius is 56 dp.
        assertEquals(56f, radarRadius(app), 0.01f)
        app.tap("Settings")
        app.scrollTo("Radar size")
        // The short routes' row stands once, in the route history card.
        assertEquals(1, app.texts().count { it == "Do not keep short routes" })
        step(app, "100%", "+")
        assertEquals(1.05f, settings.getFloat("radar_size_scale", 0f), 0f)
        // Up to the largest, and one step more: it stays at 140%.
        for (percent in 105..140 step 5) step(app, "$percent%", "+")
        assertEquals(1.4f, settings.getFloat("radar_size_scale", 0f), 0f)
        assertEquals(56f * 1.4f, radarRadius(app), 0.01f)
        app.close()
        // The next start's stepper reads the kept size; down to the smallest, and one step more: it stays at 70%.
        app = AppDriver()
        app.fix(55.0, 37.0)
        app.tap("Settings")
        app.scrollTo("Radar size")
        // Fifteen taps: fourteen bring it down to 70%, and the last one stays there.
        for (percent in 140 downTo 70 step 5) step(app, "$percent%", "\u2212")
        assertEquals(0.7f, settings.getFloat("radar_size_scale", 0f), 0f)
        assertEquals(true, app.shows("70%"))
        assertEquals(56f * 0.7f, radarRadius(app), 0.01f)
        app.close()
    }
}
