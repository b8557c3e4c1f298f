package unnamed

import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The sun and moon row of the navigation screen's position card: where the sun and the moon stand at the fix, today's
 * sunrise and sunset, and the moon's next rise or set; near the pole, where the sun neither rises nor sets, a dash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SunMoonRowTest {
    /** The row's texts: the sun's bearing and elevation, its times, then the moon's place and its next rise or set. */
    private fun row(app: AppDriver): List<String> {
        app.waitUntil { app.texts().any { it.startsWith("rise/set: ") } }
        val texts = app.texts()
        val start = texts.indexOfFirst { it.startsWith("bearing: ") }
        // The moon's next rise or set is left out where the moon passes the horizon neither way in the time looked at.
        val row = texts.subList(start, start + 3) + texts.subList(start + 3, start + 4).filter { it.startsWith("rise ") || it.startsWith("set ") }
        // Each shows as one line: the row's two halves stand side by side, each text has the half's width.
        val heights = app.nodes().mapNotNull { node -> generateSequence(node.nodes.head) { it.child }.filterIsInstance<TextStringElement.TextStringNode>()
            .firstOrNull { it.text.toString() in row }?.let { node.coordinates.size() and 0xffffffffL } }
        assertTrue(heights.toString(), heights.size == row.size && heights.all { it > 0 && it == heights[0] })
        return row
    }

    private fun place(azimuth: Double, elevation: Double) = "bearing: " + degrees(azimuth) + ", elevation: " + degrees(elevation)

    private fun degrees(value: Double) = "%.0f°".format(value)

    @Test
    fun rowShowsTheSunAndTheMoonAtTheFix() {
        val moscow = GeoPoint(55.75, 37.62)
        val app = AppDriver()
        app.fix(moscow.latitude, moscow.longitude)
        val shown = row(app)
        val sky = SkyTimes.at(moscow, Instant.now(), ZoneId.systemDefault())
        assertEquals(place(sky.sunNow.azimuthDegrees, sky.sunNow.elevationDegrees), shown[0])
        // Moscow has a sunrise and a sunset every day of the year.
        assertTrue(shown[1], Regex("rise/set: .+/.+").matches(shown[1]))
        assertEquals(place(sky.moon.azimuthDegrees(), sky.moon.altitudeDegrees()), shown[2])
        assertTrue(shown[3], shown[3].startsWith(if (sky.moonEvent == MoonEvent.RISE) "rise " else "set "))
        app.close()

        val pole = GeoPoint(89.5, 0.0)
        val north = AppDriver()
        north.fix(pole.latitude, pole.longitude)
        val polar = SkyTimes.at(pole, Instant.now(), ZoneId.systemDefault())
        val polarRow = row(north)
        assertEquals(if (polar.moonTime == null) 3 else 4, polarRow.size)
        val times = polarRow[1]
        if (polar.sun.sunrise == null || polar.sun.sunset == null) assertEquals("rise/set: —", times) else assertTrue(times, times.contains("/"))
        north.close()
    }

    /** The moon where an ephemeris puts it, seen from the ground (to a tenth of a degree), and its set to the minute. */
    @Test
    fun moonStandsWhereTheEphemerisPutsIt() {
        val hongKong = MoonMath.at(GeoPoint(22.3, 114.2), Instant.parse("2026-03-05T20:00:00Z"))
        assertEquals(223.71, hongKong.azimuthDegrees(), 0.1)
        assertEquals(49.37, hongKong.altitudeDegrees(), 0.1)
        // Low over the horizon the parallax lowers it by nearly a degree.
        val moscow = MoonMath.at(GeoPoint(55.75, 37.62), Instant.parse("2025-11-20T10:00:00Z"))
        assertEquals(189.94, moscow.azimuthDegrees(), 0.1)
        assertEquals(8.02, moscow.altitudeDegrees(), 0.1)
        val helsinki = SkyTimes.at(GeoPoint(60.0, 25.0), Instant.parse("2026-02-01T00:00:00Z"), ZoneId.of("UTC"))
        assertEquals(MoonEvent.SET, helsinki.moonEvent)
        assertEquals(Instant.parse("2026-02-01T07:00:09Z").epochSecond.toDouble(), helsinki.moonTime.epochSecond.toDouble(), 60.0)
    }
}
