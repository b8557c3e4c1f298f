/*
 * Unit checks of classifyLocationFix, which judges a fix against an optional network fix, a
 * FixFilter holding the run of trusted fixes, and the previous fix. It returns a GnssTrust with a
 * suspicion, an optional place doubt and a clock skew. The fixes lie north of one home point, with
 * wall and elapsed clocks that advance together, so each test's distances and intervals are exact.
 * The last test renders the Sensors tab, feeds NMEA lines through the LocationManager shadow, and
 * reads the lines' colour spans and node heights.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Trust verdicts of GPS fixes (MiscUtilsKt.classifyLocationFix with the held-back run FixFilter); the NMEA log's checksums and line limit. */
@RunWith(RobolectricTestRunner::class)
class FixTrustTest {
    private val home = GeoPoint(55.75, 37.62)

    /** A fix [north] metres north of home at [seconds] on both clocks. */
    private fun fix(north: Double, seconds: Double, accuracy: Float? = 5f, speed: Float? = null, provider: String = "gps") =
        LocationSample2(GeoMath.destination(home, 0.0, north), null, null, accuracy, null, null, null, speed, null,
            1_700_000_000_000L + (seconds * 1000).toLong(), provider, false, 1_000_000_000L + (seconds * 1e9).toLong(), null)

    private fun verdict(fix: LocationSample2, network: LocationSample2? = null, filter: FixFilter? = null, previous: LocationSample2? = null) =
        MiscUtilsKt.classifyLocationFix(fix, fix.timestampMillis - 250L, network, filter, previous)

    /**
     * A filter whose run consists of [at] alone, held for 0 s.
     */
    private fun trusted(at: LocationSample2) = FixFilter(at, at, at, 0.0)

    @Test
    fun steadyWalkIsTrustedAndCarriesTheClockSkewOnlyOutOfStep() {
        val first = fix(0.0, 0.0, speed = 1.4f)
        val next = fix(14.0, 10.0, speed = 1.4f)
        // The walk covers 14 m in 10 s at 1.4 m/s, and a network fix 30 m north, 5 s earlier, at
        // 40 m accuracy still agrees with it.
        val result = verdict(next, network = fix(30.0, 5.0, accuracy = 40f, provider = "network"), filter = trusted(first), previous = first)
        assertEquals(GnssTrust(TrustVerdict.TRUSTED, null, null), result)
        // A clock 600 000 ms behind the fix is carried in the verdict as exactly that skew.
        val late = MiscUtilsKt.classifyLocationFix(next, next.timestampMillis - 600_000L, null, trusted(first), first)
        assertEquals(600_000L, late.clockSkewMillis)
    }

    @Test
    fun jumpIsHeldBackUntilAnAgreeingRunHasLastedThirtySeconds() {
        val anchor = fix(0.0, 0.0)
        // 5 km in 10 s is beyond 100 m/s, and it outweighs the replayed time as well.
        assertEquals(TrustVerdict.TELEPORT, verdict(fix(5000.0, 10.0), filter = trusted(anchor), previous = fix(0.0, 20.0)).suspicion)
        // Each update adds a fix at 5000 m, building a run at the new place.
        var run = trusted(anchor).update(fix(5000.0, 10.0))
        for (second in 11..20) run = run.update(fix(5000.0, second.toDouble()))
        // At this point the run has lasted too short a time to vouch for the fix.
        assertEquals(TrustVerdict.TELEPORT, verdict(fix(5001.0, 21.0), filter = run).suspicion)
        for (second in 21..30) run = run.update(fix(5000.0, second.toDouble()))
        assertEquals(30.0, run.heldSeconds(), 1e-9)
        // After 30 s held, a fix 1 m from the run is trusted.
        assertEquals(TrustVerdict.TRUSTED, verdict(fix(5001.0, 31.0), filter = run, previous = run.latest).suspicion)
        // A long run does not vouch for a fix that jumps away from the run itself.
        assertEquals(TrustVerdict.TELEPORT, verdict(fix(-5000.0, 31.0), filter = run).suspicion)
    }

    @Test
    fun motionTheReportedSpeedCannotExplainIsFlagged() {
        val before = fix(0.0, 0.0)
        // 300 m in 10 s: no jump at 100 m/s, but far beyond (1 + 5) m/s less the two accuracies.
        val moving = verdict(fix(300.0, 10.0, speed = 1f), filter = trusted(before))
        assertEquals(TrustVerdict.SPEED_MISMATCH, moving.suspicion)
        // With only the filter to compare against, no place doubt is attached.
        assertNull(moving.placeDoubt)
        val still = verdict(fix(300.0, 10.0, speed = 0.2f), previous = before)
        assertEquals(TrustVerdict.SPEED_MISMATCH, still.suspicion)
        // Against the previous fix, at 0.2 m/s, the doubt is MovedWhileStill, 300 m apart.
        assertEquals(300.0, (still.placeDoubt as MovedWhileStill).apartMeters, 0.5)
        // Without a reported speed there is nothing to hold the distance against.
        assertEquals(TrustVerdict.TRUSTED, verdict(fix(300.0, 10.0), previous = before).suspicion)
        // Within the speed plus the accuracies it passes: 40 m in 10 s at 0 m/s with 5 m + 5 m accuracy < 50 m.
        assertEquals(TrustVerdict.TRUSTED, verdict(fix(40.0, 10.0, speed = 0f), previous = before).suspicion)
    }

    @Test
    fun recentNetworkFixFarAwayDisagrees() {
        val gps = fix(0.0, 100.0)
        val farNetwork = fix(2000.0, 90.0, accuracy = 30f, provider = "network")
        val result = verdict(gps, network = farNetwork)
        assertEquals(TrustVerdict.NETWORK_DISAGREEMENT, result.suspicion)
        // The doubt carries the distance to the network fix, 2000 m.
        assertEquals(2000.0, (result.placeDoubt as NetworkDisagreement).apartMeters, 1.0)
        // A network fix more than 60 s from the GPS fix is not compared; one within 2 x (30 + 5) + 100 m agrees.
        assertEquals(TrustVerdict.TRUSTED, verdict(gps, network = fix(2000.0, 30.0, accuracy = 30f, provider = "network")).suspicion)
        // 160 m apart is under 2 × (30 + 5) + 100 = 170 m.
        assertEquals(TrustVerdict.TRUSTED, verdict(gps, network = fix(160.0, 90.0, accuracy = 30f, provider = "network")).suspicion)
    }

    @Test
    fun receiverTimeThatDoesNotMoveOnIsAReplay() {
        val previous = fix(0.0, 10.0)
        val repeated = LocationSample2(previous.coordinate, null, null, 5f, null, null, null, null, null,
            previous.timestampMillis, "gps", false, previous.elapsedRealtimeNanos + 15_000_000_000L, null)
        val result = verdict(repeated, previous = previous)
        assertEquals(TrustVerdict.REPLAYED, result.suspicion)
        // The doubt carries the 15 s and the previous fix's elapsed time.
        assertEquals(Replayed(15.0, previous.elapsedRealtimeNanos), result.placeDoubt)
        // A replay is flagged but does not block.
        assertTrue(result.suspicion.flagged && !result.suspicion.blocking)
    }

    /** The colours the NMEA log's line [line] carries from its character [from] on. */
    private fun colours(app: AppDriver, line: String, from: Int) = app.nodes().flatMap { generateSequence(it.nodes.head) { m -> m.child }.toList() }
        .filterIsInstance<TextStringElement.TextStringNode>().first { it.text.toString() == line }.text
        .let { if (it is Spanned) it.getSpans(from, it.length, ForegroundColorSpan::class.java).map { span -> span.foregroundColor } else emptyList() }

    /** The height in pixels of the NMEA log's line [line] (the low half of its packed size). */
    private fun height(app: AppDriver, line: String) = app.nodes().first { n -> generateSequence(n.nodes.head) { it.child }
        .any { it is TextStringElement.TextStringNode && it.text.toString() == line } }.coordinates.size().toInt()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nmeaLogDimsAMatchingChecksumAndColoursOneThatDoesNotAndCutsALongLineUntilTapped() {
        val app = AppDriver()
        app.tap("Sensors")
        app.scrollTo("NMEA log")
        val location = shadowOf(app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // In a Kotlin string literal, \$ writes a literal dollar sign.
        val good = "\$GPGSV,1,1,01,07,45,120,38*46"
        // The bad line differs from the good one only in the field after '*'.
        val bad = good.replace("*46", "*00")
        val long = "\$GPGGA,123519.000,4807.03812,N,01131.00047,E,1,08,0.94,545.42,M,46.91,M,12.5,01*77"
        // The log shows what came in at most every half second (the receiver's thread takes each line in its own time);
        // the last line is no NMEA sentence at all.
        for (line in listOf(good, long, bad, "hello")) {
            location.simulateNmeaMessage(line, System.currentTimeMillis())
            app.waitUntil { app.shows(line) }
            // An idle of 600 ms outlasts the half-second refresh, so each line shows before the
            // next arrives.
            app.idle(600)
        }
        val checksum = good.indexOf('*')
        // From the checksum on, the good line carries exactly one colour span.
        val dimmed = colours(app, good, checksum).single()
        // An alpha below 255 is the dimming.
        assertTrue(Color.alpha(dimmed) < 255)
        assertNotEquals(dimmed, colours(app, bad, checksum).single())
        // The talker is coloured alike on both lines, and a line that is not NMEA is drawn plain.
        assertEquals(colours(app, good, 0).first(), colours(app, bad, 0).first())
        assertEquals(emptyList<Int>(), colours(app, "hello", 0))
        // A line too long for the screen's width shows on one line, as a short one does, and whole once tapped.
        val oneLine = height(app, good)
        // Until it is tapped, the long line is as high as a short one.
        assertEquals(oneLine, height(app, long))
        // The page's end brings the lines out from under the tab menu.
        val (x, y) = app.centreOf("NMEA log")
        // Dragging 300 px up scrolls the page.
        app.drag(x, y, x, y - 300f)
        app.tap(long)
        // Once tapped, the long line takes two lines.
        assertEquals(2 * oneLine, height(app, long))
        assertEquals(oneLine, height(app, good))
        // Tapping another line folds the long one back to one line.
        app.tap(good)
        assertEquals(oneLine, height(app, long))
        app.close()
    }
}
