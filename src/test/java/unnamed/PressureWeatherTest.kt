package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Weather from pressure: the pressure map of a walk (TrackBuilder.summarize) takes the weather's drift out of the heights. */
class PressureWeatherTest {
    private val start = GeoPoint(55.75, 37.62)

    @Test
    fun weatherDriftIsTakenOutUsingStretchesWalkedTwice() {
        val walk = TrackBuilder(256, null)
        // The ground falls 0.2 hPa over the first 50 m north, then stays level; the weather lowers the pressure 1 hPa an hour.
        fun record(north: Double, second: Int) = walk.addPoint(GeoMath.destination(start, 0.0, north).latitude, start.longitude,
            1_700_000_000_000L + second * 1000L, (1000.0 - 0.2 * minOf(north, 50.0) / 50.0 - second / 3600.0).toFloat())
        var second = 0
        // Twenty minutes back and forth over the first 50 m, then 200 m on at a slow pace.
        repeat(12) { repeat(50) { record(it.toDouble(), second); second += 1 }; repeat(50) { record(50.0 - it, second); second += 1 } }
        repeat(1000) { record(50.0 + it / 5.0, second); second += 1 }
        val map = walk.summarize()!!
        val home = map.valueAt(0, 0, 0)!!
        assertEquals(-0.2, map.valueAt(0, 0, 12)!! - home, 0.03)
        // Left in, the weather of the hour between would put the far end most of an hPa lower.
        assertEquals(-0.2, map.valueAt(0, 0, 49)!! - home, 0.03)
        assertTrue(map.maxValue - map.minValue < 0.25f)
    }
}
