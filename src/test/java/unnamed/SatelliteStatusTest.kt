/*
 * Drives satellite status end to end and through its pure helpers. A GnssLocationTracker built
 * over a Robolectric service registers its status callback only when wantsStatusUpdates is set and
 * syncStatusCallback then runs. A simulated GnssStatus reaches that callback when the main looper
 * is idled, and becomes a GnssSnapshot published on snapshotFlow. The flow is read only after
 * idling, and the snapshot's counts and fix status are checked. The other tests build snapshots
 * and SatelliteInfo rows by hand to check the status rules and the table order without any
 * receiver.
 */
package unnamed

import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Looper
import land.vekha.location.LocationForegroundService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Satellite status: the receiver's report (GnssStatus) as the snapshot the screen shows, what it says about the fix, the table order. */
@RunWith(RobolectricTestRunner::class)
class SatelliteStatusTest {
    /**
     * Builds a SatelliteInfo in which only svid, constellation, signal, use, frequency and code
     * vary; the other positional values stay fixed, so the rows under test differ only in what
     * each assertion compares.
     */
    private fun satellite(svid: Int, constellation: Constellation = Constellation.GPS, cn0: Float = 30f, used: Boolean = false,
                          frequency: Float? = null, code: String? = null) =
        SatelliteInfo(svid, constellation, cn0, 0f, 45f, used, true, true, frequency, code)

    /**
     * Adds one satellite in the framework builder's argument order. The carrier-frequency flag is
     * derived from whether frequency is non-null, so passing null makes a report with no
     * frequency, which the snapshot must turn back into null.
     */
    private fun GnssStatus.Builder.reported(svid: Int, constellation: Int, cn0: Float, used: Boolean, frequency: Float?) =
        addSatellite(constellation, svid, cn0, 30f, 120f, true, true, used, frequency != null, frequency ?: 0f, false, 0f)

    @Test
    fun receiverReportBecomesTheSnapshotTheSatelliteScreenShows() {
        val tracker = GnssLocationTracker(Robolectric.buildService(LocationForegroundService::class.java).get())
        val location = shadowOf(tracker.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The flag has to be set before syncStatusCallback, because the sync registers the
        // callback from it; unregistered, the simulated status below would reach nothing.
        tracker.wantsStatusUpdates = true
        tracker.syncStatusCallback()
        location.simulateGnssStatus(GnssStatus.Builder().reported(7, GnssStatus.CONSTELLATION_GPS, 38f, true, 1_575.42e6f)
            .reported(65, GnssStatus.CONSTELLATION_GLONASS, 21f, false, null).reported(3, GnssStatus.CONSTELLATION_UNKNOWN, 12f, false, null).build())
        // Status callbacks arrive through the main looper; idling it runs them, so snapshotFlow
        // holds the new snapshot before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val sky = tracker.snapshotFlow.value as GnssSnapshot
        // Satellites keep the order they were reported in, and an unknown constellation code maps
        // to UNKNOWN instead of being dropped.
        assertEquals(listOf(Constellation.GPS, Constellation.GLONASS, Constellation.UNKNOWN), sky.satellites.map { it.constellation })
        assertEquals(listOf(7, 65, 3), sky.satellites.map { it.svid })
        assertEquals(listOf(1_575.42e6f, null, null), sky.satellites.map { it.carrierFrequencyHz })
        // Only satellite 7 was reported as used, so the counts are 1 used out of 3.
        assertEquals(1 to 3, sky.countUsedSatellites() to sky.satelliteCount())
        assertEquals(GnssFixStatus.ACQUIRED, LocationComposeUtils.computeFixStatus(sky))
        // Once the screen lets go, a report still on its way from that registration is not shown.
        val late = tracker.statusCallback
        tracker.wantsStatusUpdates = false
        tracker.syncStatusCallback()
        late.onSatelliteStatusChanged(GnssStatus.Builder().build())
        // An empty status would otherwise replace the snapshot; equality with the earlier snapshot
        // shows the late report was ignored.
        assertEquals(sky, tracker.snapshotFlow.value)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun englishTabIsTitledWithItsSatellitesAndItsClockCardSaysWhatIsMissing() {
        val app = AppDriver()
        app.tap("Sensors")
        assertEquals("Satellites", app.texts().first())
        app.scrollTo("Receiver clock")
        // The clock card's message is the second text after its title in the screen's text order.
        assertEquals("No receiver clock data", app.texts()[app.texts().indexOf("Receiver clock") + 2])
        app.close()
    }

    @Test
    fun skyReportTellsWhetherTheFixIsAcquiredLostOrSpoofed() {
        val tracked = listOf(satellite(3), satellite(5), satellite(8, used = true))
        // Only the used flag counts, and here only satellite 8 has it.
        assertEquals(1, GnssSnapshot(tracked, null).countUsedSatellites())
        assertEquals(GnssFixStatus.ACQUIRED, LocationComposeUtils.computeFixStatus(GnssSnapshot(tracked, 120_000L)))
        // A snapshot with no satellites at all reads as SATELLITES_LOST.
        assertEquals(GnssFixStatus.SATELLITES_LOST, LocationComposeUtils.computeFixStatus(GnssSnapshot.EMPTY))
        val unused = tracked.take(2)
        // At 59 999 ms, one below the minute used in the next check, satellites that are in view
        // but unused still read NOT_ACQUIRED.
        assertEquals(GnssFixStatus.NOT_ACQUIRED, LocationComposeUtils.computeFixStatus(GnssSnapshot(unused, 59_999L)))
        // Satellites in view a whole minute with no fix: the sky is jammed or spoofed.
        assertEquals(GnssFixStatus.SPOOFED, LocationComposeUtils.computeFixStatus(GnssSnapshot(unused, 60_000L)))
    }

    @Test
    fun tableRowsKeepTheirPlaceWhateverTheSignal() {
        val l5 = satellite(4, frequency = 1_176.45e6f, cn0 = 40f)
        val l1 = satellite(4, frequency = 1_575.42e6f, cn0 = 20f)
        val noBand = satellite(4)
        val glonass = satellite(2, Constellation.GLONASS, cn0 = 50f)
        val gps12 = satellite(12, cn0 = 10f)
        val key = ComparatorSet(11)
        // ComparatorSet(11) serves as an Int key, and Comparators.NATURAL breaks ties. The
        // expected order ignores cn0: GPS 4 comes before GPS 12, which comes before GLONASS.
        // Within svid 4, the row with no band comes first, then 1176.45 MHz, then 1575.42 MHz.
        val table = listOf(glonass, gps12, l1, l5, noBand).sortedWith(compareBy<SatelliteInfo> { key.invoke(it) as Int }.then(Comparators.NATURAL))
        assertEquals(listOf(noBand, l5, l1, gps12, glonass), table)
        // Used directly as a Comparator, ComparatorSet(12) gives the same order from a shuffled
        // input, so the table does not depend on arrival order.
        assertEquals(table, listOf(l1, glonass, noBand, gps12, l5).sortedWith(ComparatorSet(12)))
        // One signal band, two codes: the code types order the rows, an unknown code first.
        assertEquals(listOf(null, "C", "Q"), listOf(satellite(4, frequency = 1e9f, code = "Q"), satellite(4, frequency = 1e9f, code = "C"),
            satellite(4, frequency = 1e9f)).sortedWith(Comparators.NATURAL).map { it.codeType })
    }
}
