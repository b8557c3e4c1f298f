/*
 * One Function0 class covers the toolbar's three steps, chosen by kind. All three act on the
 * owner's actionMode and actionModeCallback fields, so show and hide must run against the same
 * owner.
 */
package unnamed;

import android.view.ActionMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text toolbar's (SelectionActionMode) three steps: kind 0 makes its action mode callback (the
 * lazy's maker), 1 shows the floating toolbar or, while it is up, has it ask for its items again,
 * 2 takes it down.
 */
public final class MenuItemAction implements Function0 {
    public final SelectionActionMode owner;
    public final int kind;

    public MenuItemAction(SelectionActionMode owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelectionActionMode owner = this.owner;
        // Any kind other than 0 or 1 falls to the hide branch.
        switch (this.kind) {
            case 0:
                return new TextActionModeCallback(owner);
            case 1: {
                ActionMode mode = owner.actionMode;
                // A mode is started only when none is up, so one floating toolbar shows at a time.
                // The callback comes from the lazy, so every show reuses the one instance the lazy
                // holds.
                if (mode == null) {
                    owner.actionModeCallback = (TextActionModeCallback) owner.lazyHolder.getValue();
                    owner.actionMode = owner.view.startActionMode(owner.actionModeCallback, ActionMode.TYPE_FLOATING);
                } else {
                    // invalidate makes the running mode prepare its menu again without restarting
                    // it.
                    mode.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionMode mode = owner.actionMode;
                // The field is cleared before finish, so anything finish sets off already sees no
                // mode. A second hide then finds null and does nothing.
                owner.actionMode = null;
                if (mode != null) {
                    mode.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
