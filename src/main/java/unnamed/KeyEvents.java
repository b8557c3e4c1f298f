/*
 * typeOf maps the platform action to a small int. ACTION_MULTIPLE and any other action fall to 0,
 * so callers must treat 0 as neither a press nor a release.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The kind of a key event: 2 when the key goes down, 1 when it comes up, 0 for anything else.
 */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
