/*
 * Keeps one pending dead key between calls, so each instance must serve a single key stream, in
 * order.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Puts a dead key (an accent typed before its letter) together with the key after it (Compose's
 * DeadKeyCombiner), for a text field's typed keys (KeyProcessor): the accent itself gives no
 * character; the next key gives the accented letter, or its own character when the two don't
 * combine.
 */
public final class StateBox {
    private Integer deadKeyCode;

    /** The code point the key types, or null for a dead key (kept for the next one). */
    public final Integer consume(KeyEvent event) {
        int unicode = event.getUnicodeChar();
        // A second dead key before any letter replaces the first, which is dropped.
        if ((unicode & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            this.deadKeyCode = unicode & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        }
        Integer dead = this.deadKeyCode;
        if (dead != null) {
            this.deadKeyCode = null;
            // getDeadChar returns 0 when the pair has no combined form; the accent is then lost
            // and only the letter's own code point comes back.
            int combined = KeyCharacterMap.getDeadChar(dead, unicode);
            return combined != 0 ? combined : unicode;
        }
        return unicode;
    }
}
