/*
 * Sends hardware key events straight to the activity while a new marker's name field has focus,
 * then checks the field's text on screen after each edit.
 */
package unnamed

import android.os.SystemClock
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A hardware keyboard edits the focused field through its key table (EmptyMarker's mapping, CoroutineStep 23). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FieldKeysTest {
    /**
     * Key down and key up share one timestamp. With settle false the helper skips idling, so the
     * next key lands in the same frame.
     */
    private fun AppDriver.press(code: Int, meta: Int = 0, settle: Boolean = true) {
        val now = SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, meta))
        activity.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0, meta))
        if (settle) idle()
    }

    @Test
    fun shiftArrowsSelectAndCtrlDeleteTakesTheWordBefore() {
        val app = AppDriver()
        app.fix(55.0, 37.0)
        app.waitUntil { app.shows("Add marker") }
        app.scrollTo("Add marker")
        app.tap("Add marker")
        app.type(0, "Well done")
        // Two Shift+Left presses select the last two characters, "ne", and X replaces them: "Well
        // done" becomes "Well dox".
        app.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON)
        app.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON)
        app.press(KeyEvent.KEYCODE_X)
        assertEquals(true, app.shows("Well dox"))
        // Ctrl+Delete removes the word before the cursor, "dox", leaving "Well ", and F then gives
        // "Well f".
        app.press(KeyEvent.KEYCODE_DEL, KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON)
        app.press(KeyEvent.KEYCODE_F)
        assertEquals(true, app.shows("Well f"))
        // Home goes by the field's laid-out line; the next key, in the same frame, starts where it left the cursor.
        app.press(KeyEvent.KEYCODE_MOVE_HOME, settle = false)
        app.press(KeyEvent.KEYCODE_X)
        // The X lands at the start of the field, where Home left the cursor.
        assertEquals(true, app.shows("xWell f"))
        app.close()
    }
}
