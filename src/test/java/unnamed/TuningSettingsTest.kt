package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recording and navigation tuning in Settings: the course card's window (the service's heading tracker follows it), the
 * route history's least length and its switch, a marker series' duration and accuracy filter, the displacement course's
 * weight; a step past a range's end stays at the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TuningSettingsTest {
    /** Taps the step button of the stepper row whose value reads [value]: the one before it ("\u2212") or after it ("+"). */
    private fun step(app: AppDriver, value: String, sign: String) {
        val texts = app.texts()
        val at = texts.indexOf(value)
        check(at >= 0) { "\"$value\" is not on the screen; it shows: $texts" }
        app.tap(sign, texts.subList(0, at).count { it == sign } - (if (sign == "+") 0 else 1))
    }

    @Test
    fun tuningIsStoredAndReadWhereItActs() {
        val app = AppDriver()
        val settings = app.activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        app.tap("Settings")
        app.scrollTo("Displacement course window")
        step(app, "5 s", "+")
        assertEquals(6, settings.getInt("heading_window_seconds", 0))
        assertEquals(6_000L, app.service.headingTracker.windowClock.now())
        // Down to the least window, and one step more: it stays at 2 s.
        for (seconds in 6 downTo 2) step(app, "$seconds s", "\u2212")
        assertEquals(2, settings.getInt("heading_window_seconds", 0))
        assertEquals(true, app.shows("2 s"))

        app.scrollTo("Do not keep short routes")
        app.tap("Do not keep short routes")
        assertEquals(false, settings.getBoolean("discard_short_sessions", true))
        // The route history's lengths come before the reach radii's row, which offers 164 ft too.
        app.tap("164 ft")
        assertEquals(50, settings.getInt("min_session_distance_meters", 0))

        app.scrollTo("Series duration")
        step(app, "30 s", "+")
        assertEquals(40, settings.getInt("averaging_target_seconds", 0))
        app.scrollTo("Accuracy filter")
        step(app, "66 ft", "+")
        assertEquals(22, settings.getInt("averaging_max_accuracy_meters", 0))
        // A marker's averaging step, switched on, takes a 21 m fix and runs for 40 s from Add marker; then the form opens.
        app.scrollTo("Separate averaging step")
        app.tap("Separate averaging step")
        app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
        app.fix(55.0, 37.0, 21f)
        app.scrollTo("Add marker")
        app.tap("Add marker")
        assertEquals(true, app.shows("Collecting the series"))
        app.idle(35_000)
        app.fix(55.0001, 37.0)
        assertEquals(true, app.shows("Collecting the series"))
        app.idle(5_000)
        app.fix(55.0002, 37.0)
        assertEquals(true, app.shows("Save"))
        app.close()
    }

    @Test
    fun displacementCourseWeightIsKeptAndReadAtTheNextStart() {
        var app = AppDriver()
        val settings = app.activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        app.tap("Settings")
        app.scrollTo("Weight of the displacement course")
        step(app, "50%", "+")
        assertEquals(0.55f, settings.getFloat("displacement_course_weight", 0f), 0f)
        app.close()
        // The next start's stepper reads the kept weight; down to nothing, and one step more: it stays at 0%.
        app = AppDriver()
        app.tap("Settings")
        app.scrollTo("55%")
        for (percent in 55 downTo 0 step 5) step(app, "$percent%", "\u2212")
        assertEquals(0f, settings.getFloat("displacement_course_weight", 1f), 0f)
        assertEquals(true, app.shows("0%"))
        app.close()
    }
}
