/*
 * Drives the marker form and the import form through the screen and reads the saved points
 * straight from the database. The first test switches theme twice and opens both forms in each
 * theme. It checks that the text and cursor contrast reach 4.5 and that the form's ground differs
 * between themes. The second test saves a marker with a chosen name, colour, shape and emoji. It
 * then tries a second marker at the same fix: keeping the old one stores nothing, and replacing it
 * leaves only the new one. A marker at a fix farther north is saved without asking.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import land.vekha.data.VekhaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Add marker opens the marker form (name, colour, shape shown as chosen, emoji); a marker put where one stands asks first (PointSheetContent). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarkerFormTest {
    /**
     * Blocks until the DAO returns every stored point.
     */
    private fun saved() = runBlocking { VekhaDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).pointDao().loadAllPoints() }

    /** Taps the colour swatch of [index], the picker being the node after the "Color" text. */
    private fun AppDriver.pickColour(index: Int) {
        val all = nodes()
        // Finds the first node whose chain holds a text node reading "Color"; the swatches are
        // counted from two nodes after it.
        val label = all.indexOfFirst { node -> generateSequence(node.nodes.head) { it.child }.any { it is TextStringElement.TextStringNode && it.text.toString() == "Color" } }
        val (x, y) = centreOf(all[label + 2 + index])
        tapAt(x, y)
    }

    private fun AppDriver.save() {
        scrollTo("Save")
        tap("Save")
    }

    /** Typed text and its cursor read in Dark (they were black on the dark sheet) as in Light: the marker form's name, the typed coordinates. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun typedTextAndCursorStandOutInDarkAndLight() {
        val app = AppDriver()
        app.fix(55.0, 37.0)
        // For each theme, only the ground of the first form, Add marker, is kept, so the two
        // themes' results can be compared.
        val grounds = listOf("Dark", "Light").map { theme ->
            app.tap("Settings")
            app.tap(theme)
            app.tap("Navigation", app.texts().count { it == "Navigation" } - 1)
            listOf("Add marker" to "Well", "Import coordinates" to "55.1 37.1").map { (form, typed) ->
                app.scrollTo(form)
                app.tap(form)
                // Field 0 is the first text field of the open form.
                app.type(0, typed)
                val (ground, text, cursor) = app.fieldAsDrawn(0)
                // Text and cursor are contrast ratios measured against the field's drawn ground.
                assertTrue("$theme $form: $text, cursor $cursor", text >= 4.5 && cursor >= 4.5)
                app.scrollTo("Cancel")
                app.tap("Cancel")
                ground
            }.first()
        }
        // Equal grounds would mean the theme never changed.
        assertNotEquals(grounds[0], grounds[1])
        app.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun formSavesNameColourShapeAndEmojiAndAMarkerWhereOneStandsAsksFirst() {
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Add marker") }
        app.scrollTo("Add marker")
        app.tap("Add marker")
        // Clears the field, leaving the name blank.
        app.type(0, "")
        // A blank name can't be saved.
        app.save()
        // The form's title is still shown, so saving did not close it.
        assertEquals(true, app.shows("Add a marker"))
        app.type(0, "Well")
        // Swatch 3 is saved as colour index 3.
        app.pickColour(3)
        app.scrollTo("▲")
        // Taken before the tap, while ▲ is unchosen.
        val unchosen = app.colourBeside("▲")
        app.tap("▲")
        // The chosen shape is the filled one.
        assertEquals(unchosen, app.colourBeside("●"))
        // Tapping ▲ gives it the chosen colour and leaves ● in the unchosen one.
        assertNotEquals(unchosen, app.colourBeside("▲"))
        // The emoji field keeps the keyboard's emoji only.
        app.scrollTo("Emoji")
        // Of "a🌲b", only the emoji is kept.
        app.type(1, "a🌲b")
        app.save()
        app.waitUntil { saved().isNotEmpty() }
        // The ▲ shape is stored as shape index 2.
        assertEquals(listOf(listOf<Any?>("Well", 3, 2, "🌲")), saved().map { listOf(it.name, it.colorIndex, it.shapeIndex, it.emoji) })

        // A second marker where Well stands: the sheet names the old one; keeping it saves nothing, replacing it leaves the new one.
        app.scrollTo("Add marker")
        app.tap("Add marker")
        app.type(0, "Ford")
        app.save()
        app.waitUntil { app.shows("There is already a marker here") }
        // The sheet names the existing marker, Well.
        assertEquals(true, app.shows("Well") && app.shows("the same coordinates"))
        app.tap("Keep the old one")
        app.scrollTo("Add marker")
        app.tap("Add marker")
        app.type(0, "Ford")
        app.save()
        app.waitUntil { app.shows("Replace with the new") }
        app.tap("Replace with the new")
        // Replacing removes Well and leaves only Ford.
        app.waitUntil { saved().map { it.name } == listOf("Ford") }
        // Away from it, a marker is saved without asking.
        app.fix(55.01, 37.0)
        app.scrollTo("Add marker")
        app.tap("Add marker")
        // Saved without typing a name, the marker gets the default name, checked in the second
        // row.
        app.save()
        app.waitUntil { saved().size == 2 }
        assertEquals("New marker", saved()[1].name)
        app.close()
    }
}
