/*
 * Drives the GNSS tab through Robolectric's LocationManager shadow. A fix and a simulated GNSS
 * status with four satellites used in the solution feed the screen, while the separator is
 * switched in the settings between "1,5" and "1.5". Each value is read as the text that follows
 * its label.
 */
package unnamed

import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The decimal comma chosen in the settings reaches the GNSS tab's numbers: the coordinates (then parted by a semicolon),
 * HDOP, VDOP and the receiver's clock; with the dot chosen again they read with the dot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DecimalCommaTest {
    /**
     * The helper returns to Sensors so that the checks that follow read the GNSS tab.
     */
    private fun choose(app: AppDriver, separator: String) {
        app.tap("Settings")
        app.scrollTo("Decimal separator")
        app.tap(separator)
        app.tap("Sensors")
    }

    /** What follows the label on the GNSS tab. */
    private fun after(app: AppDriver, label: String): String {
        app.scrollTo(label)
        val texts = app.texts()
        // Takes the text node that comes right after the label's first occurrence.
        return texts[texts.indexOf(label) + 1]
    }

    @Test
    fun commaReadsInCoordinatesDilutionAndClock() {
        val app = AppDriver()
        // This first fix comes before any satellite status.
        app.fix(55.75, 37.62)
        choose(app, "1,5")
        val location = shadowOf(app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val sky = GnssStatus.Builder()
        // Four satellites in the solution, spread over the sky: the dilution can be worked out.
        for ((svid, azimuth, elevation) in listOf(Triple(1, 0f, 70f), Triple(2, 90f, 20f), Triple(3, 200f, 35f), Triple(4, 300f, 50f))) {
            // The three true flags mark each satellite as having ephemeris and almanac and as used
            // in the fix; 35 is its C/N0 in dB-Hz.
            sky.addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, elevation, azimuth, true, true, true, false, 0f, false, 0f)
        }
        location.simulateGnssStatus(sky.build())
        // A second fix, after the status, so the tab works with the four satellites.
        app.fix(55.75, 37.62)
        app.waitUntil { app.shows("55,750000; 37,620000") }
        // The dilution shows as a dash until it has been worked out.
        app.waitUntil { after(app, "HDOP") != GnssCardRows.DASH }
        // With the comma chosen, a value reads as digits, a comma and one digit, such as "1,2".
        for (label in listOf("HDOP", "VDOP")) assertTrue(after(app, label), Regex("\\d+,\\d").matches(after(app, label)))
        val clock = after(app, "Clock")
        assertTrue(clock, !clock.contains('.'))
        choose(app, "1.5")
        // With the dot chosen, the coordinates are parted by a comma and a space instead of a
        // semicolon.
        app.waitUntil { app.shows("55.750000, 37.620000") }
        for (label in listOf("HDOP", "VDOP")) assertTrue(Regex("\\d+\\.\\d").matches(after(app, label)))
        assertEquals(false, after(app, "Clock").contains(','))
        app.close()
    }
}
