/*
 * Builds every key constant at class load with toKey, which shifts an Android key code into the
 * upper half of a long and leaves the low 32 bits zero. Handlers compare keys with matches, which
 * is plain equality, so a key built any other way must use the same shift to match. The protected
 * constructor lets subclasses such as Keys reach the constants under their own name.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * A key as the key handlers compare it: the platform's key code in the high 32 bits of a long
 * (toKey). The constants are the keys the text field's key table (EmptyMarker) reads; each
 * navigation key has a second form on the number pad (the _ALT keys), as a keyboard without
 * arrow keys sends them.
 */
public class KeyCodes {
    public static final long A = toKey(KeyEvent.KEYCODE_A);
    public static final long C = toKey(KeyEvent.KEYCODE_C);
    public static final long H = toKey(KeyEvent.KEYCODE_H);
    public static final long V = toKey(KeyEvent.KEYCODE_V);
    public static final long X = toKey(KeyEvent.KEYCODE_X);
    public static final long Y = toKey(KeyEvent.KEYCODE_Y);
    public static final long Z = toKey(KeyEvent.KEYCODE_Z);
    /** Ctrl + backslash takes the selection away. */
    public static final long DESELECT_KEY = toKey(KeyEvent.KEYCODE_BACKSLASH);
    public static final long LEFT = toKey(KeyEvent.KEYCODE_DPAD_LEFT);
    /**
     * Each number-pad form is its own constant, distinct from the arrow form, so a handler must
     * test both to accept either key.
     */
    public static final long LEFT_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long RIGHT = toKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long RIGHT_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long UP = toKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long UP_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long DOWN = toKey(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DOWN_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long CENTER = toKey(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_UP_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long PAGE_DOWN = toKey(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_DOWN_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long HOME = toKey(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long HOME_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long END = toKey(KeyEvent.KEYCODE_MOVE_END);
    public static final long END_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long INSERT = toKey(KeyEvent.KEYCODE_INSERT);
    public static final long INSERT_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long ENTER = toKey(KeyEvent.KEYCODE_ENTER);
    public static final long ENTER_ALT = toKey(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACKSPACE = toKey(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = toKey(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long PASTE = toKey(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = toKey(KeyEvent.KEYCODE_CUT);
    public static final long COPY = toKey(KeyEvent.KEYCODE_COPY);
    public static final long TAB = toKey(KeyEvent.KEYCODE_TAB);

    protected KeyCodes() {
    }

    /**
     * The cast to long comes before the shift, because shifting an int by 32 leaves it unchanged
     * in Java. Example: a code of 21 becomes 21 << 32 = 90194313216.
     */
    public static long toKey(int keyCode) {
        return (long) keyCode << 32;
    }

    /**
     * Equality on the whole long: two keys match only when both halves are equal, and every
     * constant here has its low half zero.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
