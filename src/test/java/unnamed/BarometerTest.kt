/*
 * Drives PressureTracker with readings sent through Robolectric's shadow sensor manager, and moves
 * time with the main looper's clock. The first test follows the tracker from start to stop: a
 * shown reading, a throttled one, a silence that loses the sensor, a recovery, and a stop that
 * leaves no listener and no reading source. The second test reads the GNSS tab's pressure card
 * through AppDriver before and after the unit and separator preferences are written.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/**
 * The barometer (PressureTracker): sensor readings become the pressure shown, at most twice a second, and a silent sensor is
 * lost; the GNSS tab's card shows the pressure and its height in the chosen units, with the chosen decimal separator.
 */
@RunWith(RobolectricTestRunner::class)
class BarometerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * A pressure sensor is added to the shadow manager so that the tracker finds one when it
     * starts.
     */
    private val barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE).also { sensors.addSensor(it) }

    /**
     * Sends one reading of the given hectopascals; the event timestamp is always 0, so only the
     * looper's clock marks time between readings.
     */
    private fun read(hectopascals: Float) = sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(barometer).setValues(floatArrayOf(hectopascals)).setTimestamp(0L).build())

    @Test
    fun readingsAreShownThrottledAndASilentSensorIsLost() {
        val tracker = PressureTracker(context)
        tracker.start()
        read(1013.2f)
        assertEquals(1013.2f, tracker.pressure.value)
        // 200 ms after the first reading, inside the half-second window.
        looper.idleFor(Duration.ofMillis(200))
        read(1013.0f)
        // Within half a second the shown pressure stays; the reading the recorder takes is the new one.
        assertEquals(1013.2f, tracker.pressure.value)
        assertEquals(1013.0f, (AppLog.readingSource.get() as PressureReading).value)
        // Another 300 ms makes 500 ms since the shown reading, so the next reading is shown.
        looper.idleFor(Duration.ofMillis(300))
        read(1012.8f)
        assertEquals(1012.8f, tracker.pressure.value)
        // Idles the silence limit in whole seconds (integer division drops any remainder) plus one
        // check interval, so a check runs after the sensor has been silent long enough.
        looper.idleFor(Duration.ofSeconds(PressureTracker.SILENT_NANOS / 1_000_000_000L + PressureTracker.CHECK_INTERVAL_MILLIS / 1000))
        assertNull(tracker.pressure.value)
        read(1012.5f)
        assertEquals(1012.5f, tracker.pressure.value)
        tracker.stop()
        assertNull(tracker.pressure.value)
        assertNull(AppLog.readingSource)
        assertEquals(0, sensors.listeners.size)
    }

    /** The barometer card's pressure and height on the GNSS tab, after a reading of [hectopascals]. */
    private fun card(app: AppDriver, hectopascals: Float): List<String> {
        app.tap("Sensors")
        read(hectopascals)
        app.idle()
        app.scrollTo("Pressure")
        val texts = app.texts()
        // The texts one and three places after the "Pressure" label: the pressure, then the
        // height.
        return listOf(texts[texts.indexOf("Pressure") + 1], texts[texts.indexOf("Pressure") + 3])
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cardReadsInTheChosenUnitsAndSeparator() {
        // The phone's country (US) picks inches of mercury and feet, with the dot.
        var app = AppDriver()
        assertEquals(listOf("29.57 inHg", "328 ft"), card(app, 1001.3f))
        app.close()
        // commit writes synchronously, so the new AppDriver reads the metric, mercury-millimetre
        // and comma settings.
        PreferenceStore(context).prefs.edit().putString("pressure_unit", "MILLIMETERS_OF_MERCURY").putString("altitude_system", "METRIC")
            .putString("decimal_separator", ",").commit()
        app = AppDriver()
        assertEquals(listOf("751,0 mmHg", "100,0 m"), card(app, 1001.3f))
        app.close()
    }
}
