/*
 * Checks AppUiUtils.computeSun against simple geometry, SunTimeUpdater's minute tick on the main
 * looper, and SunPositionStore's restore of the last place. At the solstice the noon elevation is
 * 90 minus the latitude plus the 23.44 degree declination, and the midnight one is the negative of
 * 90 minus the latitude minus the declination.
 */
package unnamed

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

/** Sun position (AppUiUtils.computeSun), the minute tick of the sun theme and the remembered place. */
@RunWith(RobolectricTestRunner::class)
class SunTest {
    private val greenwich = GeoPoint(51.4769, 0.0)

    private fun sun(place: GeoPoint, at: String) = AppUiUtils.computeSun(place, Instant.parse(at))

    @Test
    fun sunStandsWhereTheSolsticeAndEquinoxPutIt() {
        val noon = sun(greenwich, "2024-06-21T12:00:00Z")
        // For 51.4769° N this gives 90 − 51.48 + 23.44 ≈ 61.96°, with the sun due south.
        assertEquals(90.0 - 51.4769 + 23.44, noon.elevationDegrees, 0.3)
        assertEquals(180.0, noon.azimuthDegrees, 1.5)
        // At midnight the sun stands 90 − 51.48 − 23.44 ≈ 15.08° below the horizon.
        assertEquals(-(90.0 - 51.4769 - 23.44), sun(greenwich, "2024-06-21T00:00:00Z").elevationDegrees, 0.3)
        // At the equinox the sun rises due east and sets due west on the equator.
        val rise = sun(GeoPoint(0.0, 0.0), "2024-03-20T06:07:00Z")
        assertEquals(0.0, rise.elevationDegrees, 1.0)
        assertEquals(90.0, rise.azimuthDegrees, 1.0)
        val set = sun(GeoPoint(0.0, 0.0), "2024-03-20T18:08:00Z")
        assertEquals(0.0, set.elevationDegrees, 1.0)
        assertEquals(270.0, set.azimuthDegrees, 1.0)
        // East of Greenwich the day comes earlier: at 06:00 UTC it is mid-morning in Moscow.
        val moscow = sun(GeoPoint(55.75, 37.62), "2024-06-21T06:00:00Z")
        assertEquals(39.8, moscow.elevationDegrees, 0.3)
        assertEquals(107.8, moscow.azimuthDegrees, 0.5)
    }

    @Test
    fun themeInstantMovesOnOnceAMinute() {
        val instant = SnapshotMutableState.mutableStateOf(Instant.EPOCH)
        // Dispatchers.Main runs on Robolectric's main looper, so idleFor advances the updater's
        // delays.
        val scope = CoroutineScope(Dispatchers.Main)
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = SunTimeUpdater(greenwich, instant, null, 21) as suspend CoroutineScope.() -> Unit)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(59))
        // After 59 s the instant is untouched; the next second brings the first tick.
        assertEquals(Instant.EPOCH, instant.value)
        looper.idleFor(Duration.ofSeconds(1))
        val first = instant.value
        assertNotEquals(Instant.EPOCH, first)
        // Resetting to EPOCH makes the next tick detectable.
        instant.value = Instant.EPOCH
        looper.idleFor(Duration.ofSeconds(60))
        assertNotEquals(Instant.EPOCH, instant.value)
        // Once the scope is cancelled, five minutes pass without an update.
        scope.cancel()
        instant.value = Instant.EPOCH
        looper.idleFor(Duration.ofMinutes(5))
        assertEquals(Instant.EPOCH, instant.value)
    }

    @Test
    fun lastPlaceIsRestoredFromTheSettingsUnlessOneIsKnown() {
        val context = RuntimeEnvironment.getApplication()
        val settings = PreferenceStore(context)
        settings.prefs.edit().putFloat("sun_latitude", 59.5f).putFloat("sun_longitude", 30.25f).commit()
        val restored = SnapshotMutableState.mutableStateOf<GeoPoint?>(null)
        // Constructing the store with an empty state fills it from sun_latitude and sun_longitude.
        SunPositionStore(settings, restored)
        assertEquals(GeoPoint(59.5, 30.25), restored.value)
        val known = SnapshotMutableState.mutableStateOf<GeoPoint?>(greenwich)
        SunPositionStore(settings, known)
        // A place that is already known is not overwritten by the stored one.
        assertEquals(greenwich, known.value)
    }
}
