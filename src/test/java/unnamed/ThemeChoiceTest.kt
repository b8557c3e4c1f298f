/*
 * Checks that each ThemeMode, written into a fresh ThemeState, reads back as the same mode and
 * gives the expected light or dark scheme. pick builds the state, and dark passes its variant to
 * resolveColorScheme along with the phone's night flag and a sun flag that may be null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The theme choice in settings: a picked mode becomes the theme state's strategy and resolves to its scheme. */
class ThemeChoiceTest {
    /**
     * Each call starts from a new ThemeState, so no earlier pick can leak into the variant being
     * read.
     */
    private fun pick(mode: ThemeMode) = ThemeState().also { IndexedTransform(25, it).transform(mode) }.variant()

    private fun dark(mode: ThemeMode, phoneNight: Boolean, sunDown: Boolean?) =
        ThemeColorsKt.resolveColorScheme(pick(mode), phoneNight, sunDown).dark

    @Test
    fun eachChoiceResolvesToItsScheme() {
        // The selector shows the choice it made (it reads the state back through resolveTheme).
        for (mode in ThemeMode.values()) assertEquals(mode, DatabaseManager.resolveTheme(pick(mode)))
        assertEquals(listOf(false, true), listOf(dark(ThemeMode.LIGHT, true, true), dark(ThemeMode.DARK, false, false)))
        // The phone's setting follows its night flag only; by the sun, the sun decides once a location gives it.
        assertEquals(listOf(true, false), listOf(dark(ThemeMode.SYSTEM, true, false), dark(ThemeMode.SYSTEM, false, true)))
        // The third case has no sun flag and comes out dark, the same as its night flag.
        assertEquals(listOf(true, false, true), listOf(dark(ThemeMode.SUN, false, true), dark(ThemeMode.SUN, true, false), dark(ThemeMode.SUN, true, null)))
    }
}
