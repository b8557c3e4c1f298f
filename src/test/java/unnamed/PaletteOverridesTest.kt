/*
 * Checks that palette overrides, stored in PaletteOverrides by mode and property, are applied by
 * the SwitchFunction2(19) transform to the base theme, one property at a time and only when
 * enabled. valueOf reads a palette value by reflection from a "group.field" name, so every
 * property in ThemeProperties.all can be compared without naming each field. reset clears the
 * shared override state after each test. The last test types a colour code in the palette editor
 * in Dark and checks the drawn text and cursor against the field's ground.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Palette overrides as the theme applies them (SwitchFunction2 case 19 over ThemeProperties), and the palette editor's field. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaletteOverridesTest {
    private val base = DefaultTheme.theme
    private val apply = SwitchFunction2(19)

    @After
    fun reset() {
        PaletteOverrides.overrides.clear()
        PaletteOverrides.enabled.setValue(false)
        PaletteOverrides.visibleState.setValue(false)
    }

    /** The palette's value the property names ("group.field", "marker.N"), as the override stores it. */
    private fun valueOf(palette: StateHolder4, name: String): Any? {
        // Names hold exactly one dot; for marker names the second part is the swatch index.
        val (group, field) = name.split('.')
        val holder = StateHolder4::class.java.getField(group).get(palette)
        // Marker colours sit in a swatch list rather than in named fields, so they are read by
        // index.
        if (holder is MarkerColors) return (holder.swatches[field.toInt()] as ColorDefaults).value
        return holder.javaClass.getField(field).get(holder)
    }

    private fun overrideFor(property: ThemeProperty, index: Int): Any =
        if (property.kind == PropertyKind.COLOR) ColorBuilder.fromLong(0xFF000000L + index * 0x010203L)
        else 0.01f * (index + 1)

    @Test
    fun everyPropertySetsExactlyTheValueItNames() {
        PaletteOverrides.enabled.setValue(true)
        val properties = ThemeProperties.all.map { it as ThemeProperty }
        properties.forEachIndexed { index, property ->
            PaletteOverrides.overrides.clear()
            val value = overrideFor(property, index)
            PaletteOverrides.overrides[PaletteOverrides.keyFor(ColorMode.Light, property)] = value
            val changed = apply.transform(base) as StateHolder4
            for (other in properties) {
                // Every property other than the overridden one must keep its base value.
                val expected = if (other === property) value else valueOf(base.colors, other.name)
                assertEquals(property.name + " changed " + other.name, expected, valueOf(changed, other.name))
            }
        }
    }

    @Test
    fun overridesApplyOnlyWhenEnabledAndForTheirOwnMode() {
        val surface = ThemeProperties.all.map { it as ThemeProperty }.first { it.name == "chrome.surface" }
        PaletteOverrides.overrides[PaletteOverrides.keyFor(ColorMode.Dark, surface)] = ColorBuilder.fromLong(0xFF112233L)
        assertEquals("Dark.chrome.surface", PaletteOverrides.keyFor(ColorMode.Dark, surface))
        // While overrides are disabled, the transform returns the base palette instance itself.
        assertSame(base.colors, apply.transform(base))
        PaletteOverrides.enabled.setValue(true)
        // Once enabled, a Dark override leaves the Light result equal to the base.
        assertEquals(base.colors, apply.transform(base))
        val dark = apply.transform(ThemeParams(ColorMode.Dark, base.colors)) as StateHolder4
        assertEquals(ColorBuilder.fromLong(0xFF112233L), dark.chrome.surface)
    }

    /** In Dark the code typed into a palette field and its cursor read on the field's ground (they were black on #1B1F1B). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun typedCodeAndCursorReadInDark() {
        val app = AppDriver()
        app.tap("Settings")
        app.tap("Dark")
        app.scrollTo("Hiding the block again takes no restart")
        app.tap("Hiding the block again takes no restart")
        app.scrollTo("Palette editor")
        app.tap("Palette editor")
        // The editor's handle has no text to tap, so it is found by its drawn glyph.
        val handle = app.nodes().first { node ->
            generateSequence(node.nodes.head) { it.child }.any { (it as? DrawBlockElement.DrawBlockNode)?.block is PaletteEditor.HandleGlyph }
        }
        val (x, y) = app.centreOf(handle)
        app.tapAt(x, y)
        app.tap("chrome.surface")
        app.type(0, "#12AB34")
        val (_, text, cursor) = app.fieldAsDrawn(0)
        // Both values measured on the drawn field must be at least 4.5.
        assertTrue("text $text, cursor $cursor", text >= 4.5 && cursor >= 4.5)
        app.close()
    }
}
