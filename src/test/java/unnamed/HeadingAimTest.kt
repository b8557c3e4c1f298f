/*
 * Drives the navigation screen's manual heading card and checks the heading it fixes against the
 * same sun and moon computations the app uses. aimAt opens the card, picks the target by its text,
 * applies it and scrolls back to the card's title, which is the anchor fixedHeading reads from.
 * assertDegrees folds the difference of two angles before comparing it within one degree. One
 * method runs the sun, a marker after a walk, and a reset, then starts a second driver for the
 * moon.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The manual heading fix on the navigation screen (HeadingAimCard): aiming at the sun, at a marker picked on the map and at
 * the moon fixes the heading at their azimuth or bearing; dropping the fix asks first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HeadingAimTest {
    /** Opens the fix, aims at the target (the [index]th text that names it, beside the sun's) and applies it. */
    private fun aimAt(app: AppDriver, target: String, index: Int = 0) {
        app.scrollTo("fix the heading by hand")
        app.tap("fix the heading by hand")
        // For a later mention the target's own text would be ambiguous to scroll to, so the view
        // is brought to the sun's line, beside which the other targets stand.
        app.scrollTo(if (index == 0) target else "Sun up")
        app.tap(target, index)
        app.scrollTo("Apply")
        app.tap("Apply")
        // Scrolling to the title brings the fixed value on screen for fixedHeading.
        app.scrollTo("Manual heading fix")
    }

    /** The heading the card shows for the fix in force, in degrees. */
    private fun fixedHeading(app: AppDriver): Double {
        val texts = app.texts()
        // The value is the second text after the title, with the degree sign removed, so "137°"
        // reads as 137.0.
        return texts[texts.indexOf("Manual heading fix") + 2].removeSuffix("°").toDouble()
    }

    private fun assertDegrees(expected: Double, actual: Double) {
        // The difference is normalized before the comparison, so headings on either side of north
        // can still match within a degree.
        assertEquals(0.0, AngleMath.normalizeDegrees(actual - expected), 1.0)
    }

    @Test
    fun headingIsFixedByTheSunByAMarkerAndByTheMoon() {
        // Ten in the morning by the sun, at 45° north: the sun is up in the south-east.
        val hours = (Instant.now().epochSecond % 86_400) / 3600.0
        // The longitude is chosen so that local solar time is ten: for hours = 4, (10 − 4) × 15 +
        // 540 = 630, then 630 % 360 − 180 = 90, and 90° east is six hours ahead of UTC.
        val place = GeoPoint(45.0, ((10.0 - hours) * 15.0 + 540.0) % 360.0 - 180.0)
        val app = AppDriver()
        app.fix(place.latitude, place.longitude)
        aimAt(app, "Sun")
        // The expected heading is computed again at the moment of the check, and the one-degree
        // tolerance absorbs the few seconds since the fix.
        assertDegrees(AppUiUtils.computeSun(place, Instant.now()).azimuthDegrees, fixedHeading(app))

        // A marker where the fix stood, picked on the map, then 100 m south of it: it lies due north.
        runBlocking {
            // The marker is saved straight through the DAO at the current fix's position.
            VekhaDatabase.Companion.getDatabase(app.activity).pointDao().savePoint(MapPoint(0L, "Mast", null, 2, 0, null, place.latitude, place.longitude, 1L, 1L))
        }
        // The tap is retried until the marker's sheet appears, since the map may not show the new
        // marker at once.
        app.waitUntil {
            val (x, y) = app.centreOf(RouteWalkScreenTest.map(app))
            app.tapAt(x, y)
            app.shows("Mast")
        }
        // The walk ends 0.0009° of latitude south of the marker, roughly 100 m, so the marker's
        // bearing is 0°.
        RouteWalkScreenTest.walk(app, place.latitude, place.latitude - 0.0009, place.longitude)
        // Index 1 skips the first text that reads Mast and aims at the target line.
        aimAt(app, "Mast", 1)
        assertDegrees(0.0, fixedHeading(app))

        // Dropping asks first; Cancel keeps the fix.
        app.scrollTo("Reset")
        app.tap("Reset")
        assertTrue(app.shows("Drop the manual heading fix?\nThe heading taken by hand stops being shown — until the next fix, or until a course comes from the satellites."))
        app.tap("Cancel")
        assertTrue(app.shows("Manual heading fix"))
        app.scrollTo("Reset")
        app.tap("Reset")
        // The first tap opens the confirmation and the second answers it, which drops the fix.
        app.tap("Reset")
        assertFalse(app.shows("Manual heading fix"))
        app.close()

        // Where the moon stands high now.
        val now = Instant.now()
        // The longitudes from −180 to 170 along the equator are scanned in 10° steps for the
        // moon's highest altitude right now; the list is never empty, so the !! holds.
        val moonPlace = (-180..170 step 10).map { GeoPoint(0.0, it.toDouble()) }.maxByOrNull { MoonMath.at(it, now).altitudeDegrees() }!!
        val night = AppDriver()
        night.fix(moonPlace.latitude, moonPlace.longitude)
        aimAt(night, "Moon")
        // The azimuth is recomputed at the moment of the check, as for the sun.
        assertDegrees(MoonMath.at(moonPlace, Instant.now()).azimuthDegrees(), fixedHeading(night))
        night.close()
    }
}
