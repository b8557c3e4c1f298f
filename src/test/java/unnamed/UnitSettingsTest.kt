/*
 * Tests UnitPreferences reading a PreferenceStore. With nothing stored, the locale's country picks
 * the units. Stored choices replace single fields and are seen by any later UnitPreferences over
 * the same store. The decimal separator follows the stored language, or an explicitly stored
 * separator. UnitFormatter is checked on how it writes a 4 m accuracy in each system.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import unnamed.MeasurementSystem.IMPERIAL
import unnamed.MeasurementSystem.METRIC
import unnamed.PressureUnit.HECTOPASCALS
import unnamed.PressureUnit.INCHES_OF_MERCURY
import unnamed.PressureUnit.MILLIMETERS_OF_MERCURY

/** Unit settings (UnitPreferences over PreferenceStore): country defaults, stored choices, decimal separator. */
@RunWith(RobolectricTestRunner::class)
class UnitSettingsTest {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    private fun units(locale: Locale) = UnitPreferences(store, locale).units
    /**
     * The fields are always listed in the same order: distance, altitude, speed, area, pressure.
     */
    private fun system(u: UnitPreferences2) = listOf(u.distanceUnit, u.altitudeUnit, u.speedUnit, u.areaUnit, u.pressureUnit)

    @Test
    fun countryPicksTheDefaults() {
        assertEquals(listOf(IMPERIAL, IMPERIAL, IMPERIAL, IMPERIAL, INCHES_OF_MERCURY), system(units(Locale.US)))
        // In the UK, distance and speed are imperial, while altitude, area and pressure are
        // metric.
        assertEquals(listOf(IMPERIAL, METRIC, IMPERIAL, METRIC, HECTOPASCALS), system(units(Locale.UK)))
        assertEquals(listOf(METRIC, METRIC, METRIC, METRIC, MILLIMETERS_OF_MERCURY), system(units(Locale("ru", "RU"))))
        assertEquals(listOf(METRIC, METRIC, METRIC, METRIC, HECTOPASCALS), system(units(Locale.GERMANY)))
    }

    @Test
    fun storedChoicesOverrideFieldByFieldAndOutliveTheSettingsObject() {
        val settings = UnitPreferences(store, Locale.US)
        settings.setDistanceSystem(METRIC)
        settings.setPressureUnit(HECTOPASCALS)
        assertEquals(listOf(METRIC, IMPERIAL, IMPERIAL, IMPERIAL, HECTOPASCALS), system(settings.units))
        // A new object for the same locale shows the same values, so the choices were stored, not
        // just held in memory.
        assertEquals(listOf(METRIC, IMPERIAL, IMPERIAL, IMPERIAL, HECTOPASCALS), system(units(Locale.US)))
        // Clearing a choice brings the country's default back; a name this version does not know counts as none.
        settings.setDistanceSystem(null)
        // Writes an enum name directly into the store to mimic a value the code cannot parse.
        store.prefs.edit().putString("pressure_unit", "BARS").commit()
        assertEquals(listOf(IMPERIAL, IMPERIAL, IMPERIAL, IMPERIAL, INCHES_OF_MERCURY), system(units(Locale.US)))
    }

    @Test
    fun accuracyOnTheCardsReadsInTheChosenUnit() {
        // The navigation card (rounded) and the GNSS position sources card (formatLength + unit) read a 4 m accuracy.
        val formatters = listOf(Locale.US, Locale.GERMANY).map { UnitFormatter(units(it), DecimalSeparator.PERIOD, Language.ENGLISH) }
        // 4 m is about 13.1 ft and rounds to 13 ft. The metric formatLength keeps one decimal,
        // giving "4.0".
        assertEquals(listOf("13 ft", "13 ft", "4 m", "4.0 m"), formatters.flatMap { listOf(it.formatDistanceRounded(4.0), it.formatLength(4f) + " " + it.lengthUnit()) })
    }

    @Test
    fun decimalSeparatorFollowsTheLanguageUnlessChosen() {
        assertEquals(DecimalSeparator.COMMA, UnitPreferences(store, Locale("ru", "RU")).decimalSeparatorType)
        assertEquals(DecimalSeparator.PERIOD, UnitPreferences(store, Locale.US).decimalSeparatorType)
        store.prefs.edit().putString("language", "RUSSIAN").commit()
        // A stored language wins over the locale: RUSSIAN gives a comma even under Locale.US.
        assertEquals(DecimalSeparator.COMMA, UnitPreferences(store, Locale.US).decimalSeparatorType)
        store.prefs.edit().putString("decimal_separator", ".").commit()
        // An explicitly stored separator wins over the stored language.
        assertEquals(DecimalSeparator.PERIOD, UnitPreferences(store, Locale.US).decimalSeparatorType)
        assertEquals("1,50", DecimalSeparator.COMMA.format(1.5, 2, false))
        // With the last argument true, the trailing zero is dropped, so "1,50" becomes "1,5".
        assertEquals("1,5", DecimalSeparator.COMMA.format(1.5, 2, true))
    }
}
