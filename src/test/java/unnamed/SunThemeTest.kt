package unnamed

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The theme by the sun (Settings, Theme: Sun): the screen turns dark where the last fix has night and light where it has
 * day; the place is kept, so by the sun the next start is dark before any fix. (Each start has its own receiver: a jump across the globe
 * within one would be held back as untrusted.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SunThemeTest {
    /** A place on the equator where the clock's time now is [hour] by the sun. */
    private fun placeAt(hour: Double): GeoPoint {
        val hours = (Instant.now().epochSecond % 86_400) / 3600.0
        return GeoPoint(0.0, ((hour - hours) * 15.0 + 540.0) % 360.0 - 180.0)
    }

    /** The colour the screen's ground is painted with (the root's background, the palette's). */
    private fun ground(app: AppDriver): Long =
        app.nodes().firstNotNullOf { node ->
            var modifier: ModifierNode? = node.nodes.head
            var color: Long? = null
            while (modifier != null && color == null) {
                if (modifier is BackgroundElement.BackgroundNode) color = modifier.color
                modifier = modifier.child
            }
            color
        }

    @Test
    fun themeFollowsTheSunAtTheFixAndRemembersThePlace() {
        val app = AppDriver()
        val light = ground(app)
        app.tap("Settings")
        app.scrollTo("Sun")
        app.tap("Sun")
        // No place is known yet: the phone's setting (day) holds.
        assertEquals(light, ground(app))
        val night = placeAt(0.0)
        app.fix(night.latitude, night.longitude)
        app.waitUntil { ground(app) != light }
        assertEquals(night.longitude.toFloat(), PreferenceStore(app.activity).prefs.getFloat("sun_longitude", Float.NaN), 0.0f)
        app.close()
        // The next start knows the place before any fix; a fix where it is day turns the screen light.
        val again = AppDriver()
        again.tap("Settings")
        again.scrollTo("Sun")
        again.tap("Sun")
        assertNotEquals(light, ground(again))
        val noon = placeAt(12.0)
        again.fix(noon.latitude, noon.longitude)
        again.waitUntil { ground(again) == light }
        again.close()
    }
}
