/*
 * Bridges the platform ActionMode callbacks to the owner's state. The menu is built from
 * contentScope when the mode is created and rebuilt from scratch on each prepare. A click only
 * closes the mode, and destroying the mode clears the owner's reference to it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * The floating text toolbar's callback (SelectionActionMode): the owner's contentScope fills the
 * menu (its items carry their own click listeners), contentAction gives the selection's bounds in
 * the view (an android.graphics.Rect) so the toolbar floats over it.
 */
public final class TextActionModeCallback extends ActionMode.Callback2 {
    public final SelectionActionMode owner;

    public TextActionModeCallback(SelectionActionMode owner) {
        this.owner = owner;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.owner.contentScope.transform(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Clearing first keeps items from being added twice each time the mode is invalidated.
        menu.clear();
        this.owner.contentScope.transform(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The items' own listeners did the work; the toolbar goes once one is picked.
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears the owner's field only if it still points at this mode, so a newer mode started
        // meanwhile is not lost.
        if (this.owner.actionMode == mode) {
            this.owner.actionMode = null;
        }
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect bounds = (Rect) this.owner.contentAction.invoke();
        if (bounds != null) {
            outRect.set(bounds);
        } else {
            // Without bounds, the platform's default rectangle is used.
            super.onGetContentRect(mode, view, outRect);
        }
    }
}
