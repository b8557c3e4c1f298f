package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Satellite status: what a sky report (GnssSnapshot) says about the fix, and the order the satellite table keeps. */
class SatelliteStatusTest {
    private fun satellite(svid: Int, constellation: Constellation = Constellation.GPS, cn0: Float = 30f, used: Boolean = false,
                          frequency: Float? = null, code: String? = null) =
        SatelliteInfo(svid, constellation, cn0, 0f, 45f, used, true, true, frequency, code)

    @Test
    fun skyReportTellsWhetherTheFixIsAcquiredLostOrSpoofed() {
        val tracked = listOf(satellite(3), satellite(5), satellite(8, used = true))
        assertEquals(1, GnssSnapshot(tracked, null).countUsedSatellites())
        assertEquals(GnssFixStatus.ACQUIRED, LocationComposeUtils.computeFixStatus(GnssSnapshot(tracked, 120_000L)))
        assertEquals(GnssFixStatus.SATELLITES_LOST, LocationComposeUtils.computeFixStatus(GnssSnapshot.EMPTY))
        val unused = tracked.take(2)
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
        val table = listOf(glonass, gps12, l1, l5, noBand).sortedWith(compareBy<SatelliteInfo> { key.invoke(it) as Int }.then(Comparators.NATURAL))
        assertEquals(listOf(noBand, l5, l1, gps12, glonass), table)
        assertEquals(table, listOf(l1, glonass, noBand, gps12, l5).sortedWith(ComparatorSet(12)))
        // One signal band, two codes: the code types order the rows, an unknown code first.
        assertEquals(listOf(null, "C", "Q"), listOf(satellite(4, frequency = 1e9f, code = "Q"), satellite(4, frequency = 1e9f, code = "C"),
            satellite(4, frequency = 1e9f)).sortedWith(Comparators.NATURAL).map { it.codeType })
    }
}
