/*
 * Holds a View and answers focus by calling View.hasWindowFocus each time, so the answer is
 * current rather than cached, and it notifies no one when focus changes.
 */
package unnamed;

import android.view.View;

/**
 * The window a text field is shown in, as the field asks of it (Compose's WindowInfo): whether the
 * window has input focus now. The selection toolbar shows only in a focused window (ActionTask 0).
 */
public final class WrapperState {
    public final View view;

    public WrapperState(View view) {
        this.view = view;
    }

    /** Whether the window holding the view has focus (Compose's isWindowFocused). */
    public final boolean isEnabled() {
        return this.view.hasWindowFocus();
    }
}
