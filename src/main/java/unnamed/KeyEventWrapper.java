/*
 * Holds the platform event it is given, unchanged, in a final field for handlers to read.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * A key event as a key handler receives it, over the platform's event.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
