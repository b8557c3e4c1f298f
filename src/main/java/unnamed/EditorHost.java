/*
 * Wraps the Android View that a text editor's input connection is made for; it only keeps the
 * view.
 */
package unnamed;

import android.view.View;

/**
 * The view a text editor's input connection is made for (Compose's text input service of a view):
 * TaskRunnable 6 makes the plain connection of it that keys and commits fall back to.
 */
public final class EditorHost {
    public final View view;

    public EditorHost(View view) {
        this.view = view;
    }
}
