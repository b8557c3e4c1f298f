/*
 * Checks that TrackBuilder.summarize takes weather drift out of barometric heights. A synthetic
 * pressure falls with both the ground and the time, and the walk first goes back and forth over
 * the same 50 m before going on. The test then reads the pressure, spread and slope figures from
 * row cells of the resulting map.
 */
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
        // 1000 steps of 0.2 m carry the walk 200 m on in 1000 s. It ends at second 2200, with 0.61
        // hPa of weather drift in the raw readings.
        repeat(1000) { record(50.0 + it / 5.0, second); second += 1 }
        val map = walk.summarize()!!
        // The !! fails the test if the row has no cell in the first grid.
        fun pressure(row: Int) = map.grids[0].values[map.cellAt(0, 0, row)!!].toDouble()
        val home = pressure(0)
        assertEquals(-0.2, pressure(12) - home, 0.03)
        // Left in, the weather of the hour between would put the far end most of an hPa lower.
        assertEquals(-0.2, pressure(49) - home, 0.03)
        // The session keeps the lowest and highest pressure (avgStep, stepStdDev) and the steepest slope (valueAt, degrees):
        // 0.2 hPa is about 1.7 m over the first 50 m, some 1.9 degrees; the rest is level.
        assertTrue(map.stepStdDev!! - map.avgStep!! < 0.25f)
        assertEquals(1.9, map.valueAt(0, 0, 5)!!, 0.2)
        assertEquals(0.0, map.valueAt(0, 0, 30)!!, 0.2)
    }
}
