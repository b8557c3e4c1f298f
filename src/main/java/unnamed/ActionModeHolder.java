/*
 * Keeps the floating text toolbar that is showing together with the dispatch its actions use, so
 * both can be released together.
 */
package unnamed;

import android.view.ActionMode;

/**
 * A text action mode (the platform's floating toolbar) while it is shown, and the dispatch its
 * actions go through; CleanupRunnable 3 releases both and finishes the mode on dispose.
 */
public final class ActionModeHolder {
    public final DispatchHolder dispatch;
    /**
     * Not set by the constructor, so it stays null until a mode is stored here.
     */
    public ActionMode actionMode;

    public ActionModeHolder(DispatchHolder dispatch) {
        this.dispatch = dispatch;
    }
}
